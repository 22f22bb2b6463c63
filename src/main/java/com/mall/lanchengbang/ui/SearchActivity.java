/*
 * Search screen: while the input is empty it shows tags for search history and hot words loaded by
 * SearchPresenter, and a search sends the trimmed query and shows the results in a two-column
 * grid. Tapping a result stores the query in MyApplication.lastSearchKeyword and opens an H5
 * detail page. When this screen is created again with a stored query, initView reruns that search
 * instead of loading tags. The public show methods switch between the tag panel, the results and
 * the empty-result view, and leaving with a stored query clears it and starts MainActivity.
 */
package com.mall.lanchengbang.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.SearchContentAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.bean.SearchHotBean;
import com.mall.lanchengbang.model.SearchHistory;
import com.mall.lanchengbang.presenter2.SearchPresenter;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.view.ISearchView;
import com.mall.lanchengbang.widget.BeanTagAdapter;
import com.mall.lanchengbang.widget.SearchTagAdapter;
import com.mall.lanchengbang.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */

public class SearchActivity extends BaseActivity<SearchPresenter> implements ISearchView, TextWatcher {

    ImageView viewBack;
    View liuhai;
    LinearLayout sortSearch;
    TextView searchView;
    EditText searchInput;
    LinearLayout noSearchHistory;
    TagFlowLayout mTagFlowLayout;
    TagFlowLayout mTagHotLayout;
    TextView tvHistory;
    TextView tvHot;
    LinearLayout searchRecorder;
    RecyclerView searchContent;
    BeanTagAdapter historyAdapter;
    private SearchTagAdapter hotAdapter;
    /**
     * Tag clicks index into this list, so showHistory swaps it together with the adapter's data.
     */
    List<SearchHistory> historyList = new ArrayList<>();
    private List<SearchHotBean.HotListBean> hotList = new ArrayList<>();
    /**
     * List given to searchAdapter at creation; showSearchResults clears and refills the adapter's
     * data.
     */
    private List<SearchContentBean.ListBean> searchResults = new ArrayList<>();
    private SearchContentAdapter searchAdapter;
    LinearLayout searchContentLayout;
    ImageView ivDelete;

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    public void hideKeyboard(EditText ev) {
        // Flag 0 hides the keyboard with no extra conditions, using the input's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ev.getWindowToken(), 0);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new PayResultHandler2(this);

    /**
     * lastSearchKeyword holds the query saved when a result was opened. When it is empty the screen just
     * finishes; otherwise it is cleared and MainActivity is started.
     */
    private void exitSearch() {
        if (MyApplication.lastSearchKeyword.isEmpty()) {
            finish();
        } else {
            MyApplication.lastSearchKeyword = "";
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    private void setupViews() {
        // 搜索历史栏
        historyAdapter = new BeanTagAdapter(SearchActivity.this, historyList, mTagFlowLayout);
        mTagFlowLayout.setAdapter(historyAdapter);
        // Tapping a history tag only fills the box with its keyword and moves the cursor; it does
        // not search.
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            SearchHistory history = historyList.get(position);
            searchInput.setText(history.getKeyword());
            // 将焦点放到文末
            searchInput.setSelection(searchInput.getText().toString().trim().length());
            return true;
        });

        // 热门搜索 栏
        hotAdapter = new SearchTagAdapter(SearchActivity.this, hotList, mTagFlowLayout);
        mTagHotLayout.setAdapter(hotAdapter);
        // Hot tags behave the same way, filling in the search name without searching.
        mTagHotLayout.setOnTagClickListener((view, position, parent) -> {
            SearchHotBean.HotListBean bean = hotList.get(position);
            searchInput.setText(bean.getSearchName());
            // 将焦点放到文末
            searchInput.setSelection(searchInput.getText().toString().trim().length());
            return true;
        });

        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        searchContent.setLayoutManager(linearLayoutManager);
        searchAdapter = new SearchContentAdapter(R.layout.item_goods, searchResults);
        searchContent.setAdapter(searchAdapter);
        searchContent.setFocusable(false);
        searchContent.setItemAnimator(new DefaultItemAnimator());

        // Saving the trimmed query lets initView rerun it when this screen is created again. Goods
        // type "1" opens "VirtualDetial" and any other type opens "GoodsDetailsNew"; if reading
        // the type throws, for example on a null type, the general page opens.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SearchContentBean.ListBean> data = adapter.getData();
            MyApplication.lastSearchKeyword = searchInput.getText().toString().trim();
            try {
                if (data.get(position).getGoodsType().equals("1")) {
                    activity.openH5("VirtualDetial", data.get(position).getGoodsseq(), SearchActivity.class);
                } else {
                    activity.openH5("GoodsDetailsNew", data.get(position).getGoodsseq(), SearchActivity.class);
                }
            } catch (Exception e) {
                activity.openH5("GoodsDetailsNew", data.get(position).getGoodsseq(), SearchActivity.class);
                e.printStackTrace();
            }
        });
        searchInput.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length is checked untrimmed, so "  " counts as text and enables the button; the click
        // handler then rejects it after trimming. Empty input shows the history panel again and
        // reloads history and hot words.
        if (s.toString().length() == 0) {
            //输入框为空时的逻辑
            searchView.setClickable(false);
            // With eight hex digits alpha comes first, so alpha 0x33 makes the #333333 text faint.
            searchView.setTextColor(Color.parseColor("#33333333"));

            tvHistory.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            mTagFlowLayout.setVisibility(View.VISIBLE);
            searchRecorder.setVisibility(View.VISIBLE);
            searchContentLayout.setVisibility(View.GONE);
            noSearchHistory.setVisibility(View.GONE);
            presenter.init();
            presenter.loadHotWords();
        } else {
            searchView.setClickable(true);
            searchView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * A non-empty list replaces historyList and brings the tag panel back over the results; null
     * or empty hides just the history header, delete icon and tags, leaving the other panels as
     * they were.
     */
    public void showHistory(List<SearchHistory> historyList) {
        if (historyList != null && historyList.size() > 0) {
            this.historyList = historyList;
            historyAdapter.setData(historyList);
            tvHistory.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            mTagFlowLayout.setVisibility(View.VISIBLE);

            searchRecorder.setVisibility(View.VISIBLE);
            searchContentLayout.setVisibility(View.GONE);
            noSearchHistory.setVisibility(View.GONE);
        } else {
            tvHistory.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            mTagFlowLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The tag panel is always hidden. Results clear the adapter's data before appending, so each
     * search replaces the last one; null or empty shows noSearchHistory instead.
     */
    public void showSearchResults(List<SearchContentBean.ListBean> searchResults) {
        searchRecorder.setVisibility(View.GONE);
        if (searchResults != null && searchResults.size() > 0) {
            if (searchAdapter.getData().size() > 0) {
                searchAdapter.getData().clear();
            }
            searchContentLayout.setVisibility(View.VISIBLE);
            noSearchHistory.setVisibility(View.GONE);
            searchAdapter.addData(searchResults);
        } else {
            searchContentLayout.setVisibility(View.GONE);
            noSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        // Attach first, since every branch below calls the presenter.
        presenter.attachView();
        setupViews();

        // Empty means a fresh visit: load history and hot words and grey the button. Otherwise the
        // stored search reruns and its text refills the box, which fires afterTextChanged with
        // text and enables the button.
        if (MyApplication.lastSearchKeyword.isEmpty()) {
            presenter.init();
            presenter.loadHotWords();
            searchView.setClickable(false);
            searchView.setTextColor(Color.parseColor("#33333333"));
        } else {
            hideKeyboard(searchInput);
            presenter.search(MyApplication.lastSearchKeyword);
            searchInput.setText(MyApplication.lastSearchKeyword);
        }
    }


    @Override
    public void onBackPressed() {
        // The base call finishes the activity; exitSearch then finishes again or, with a stored
        // query, clears it and starts MainActivity.
        super.onBackPressed();
        exitSearch();
    }


    @Override
    public void onEventBusArrived(Object object) {
        // Integer statuses 0, -1 and -2 are only logged; anything else is ignored.
        if (object instanceof Integer) {
            int status = (int) object;

            switch (status) {
                case 0:
                    Log.e("TAG", "你真的 -------- 0");

                    break;
                case -1:
                    Log.e("TAG", "你真的 -------- -1");
                    break;

                case -2:

                    Log.e("TAG", "你真的 -------- -2");
                    break;
            }
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                this.exitSearch();

                break;
            case R.id.search_view:

                // Trimmed, so input of only spaces shows the empty-input toast and sends nothing.
                String inputText = searchInput.getText().toString().trim();
                if (inputText.equals("")) {
                    Toast.makeText(SearchActivity.this, getString(R.string.input_null), Toast.LENGTH_SHORT).show();
                    return;
                }
                hideKeyboard(searchInput);
                //去查询
                presenter.search(searchInput.getText().toString().trim());
                break;
            case R.id.iv_delete:
                //清空历史搜索
                DialogHelper dialogHelper = DialogHelper.getInstance();
                dialogHelper.setTitle("");
                dialogHelper.showDialog(activity, "确定要清空历史搜索吗？", new SearchClearDialogListener(this));

                break;
        }
    }

    public void showHotWords(List<SearchHotBean.HotListBean> hotList) {
        // Same pattern as showHistory: a non-empty list replaces hotList and shows the tag panel;
        // null or empty hides only the hot header and tags.
        if (hotList != null && hotList.size() > 0) {
            this.hotList = hotList;
            hotAdapter.setData(hotList);
            tvHot.setVisibility(View.VISIBLE);
            mTagHotLayout.setVisibility(View.VISIBLE);

            searchRecorder.setVisibility(View.VISIBLE);
            searchContentLayout.setVisibility(View.GONE);
            noSearchHistory.setVisibility(View.GONE);
        } else {
            tvHot.setVisibility(View.GONE);
            mTagHotLayout.setVisibility(View.GONE);
        }
    }
}
