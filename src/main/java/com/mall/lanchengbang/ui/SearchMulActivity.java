/*
 * Runs the product search screen, which switches between a history/hot-tag panel and a two-column
 * results grid. The binding class fills the view fields, and initView then builds the adapters
 * before asking the presenter for data. The presenter answers through showHistory, setHotTags and
 * showSearchResult. Sort taps, the filter screen's result and a fresh search all call
 * presenter.search with a sort code ("1" to "4") and the stored price and brand filters.
 * MyApplication.lastSearchKeyword is written when a result is opened and read on the next start,
 * so reopening the screen jumps straight to that keyword's results.
 */
package com.mall.lanchengbang.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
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
import com.mall.lanchengbang.presenter2.SearchMulPresenter;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.view.SearchMulView;
import com.mall.lanchengbang.widget.BeanTagAdapter;
import com.mall.lanchengbang.widget.SearchTagAdapter;
import com.mall.lanchengbang.widget.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/*搜索*/
public class SearchMulActivity extends BaseActivity<SearchMulPresenter> implements SearchMulView, TextWatcher{

    ImageView viewBack;
    View liuhai;
    LinearLayout sortSearch;
    TextView searchView;//搜索按钮
    EditText searchInput;//输入框
    LinearLayout noSearchHistory;//没有搜索记录显示
    TagFlowLayout mTagFlowLayout;
    TagFlowLayout mTagHotLayout;
    TextView tvHistory;
    TextView tvHot;
    LinearLayout searchRecorder;
    RecyclerView searchContent;//搜索内容
    LinearLayout searchContentLayout;//搜索显示layout
    ImageView ivDelete;
    BeanTagAdapter historyTagAdapter;
    /**
     * Read by the history tag click handler; showHistory swaps in the presenter's list, so tag
     * positions always index the list the adapter shows.
     */
    List<SearchHistory> historyList = new ArrayList<>();

    //排序栏
    TextView tvZonghe;
    View vZonghe;
    LinearLayout layoutZonghe;
    TextView tvSell;
    View vSell;
    LinearLayout layoutSell;
    TextView tvPrice;
    ImageView ivPrice;
    View vPrice;
    LinearLayout layoutPrice;
    TextView tvChoose;
    View vChoose;
    LinearLayout layoutChoose;

    /**
     * Hot-tag counterpart of historyList/historyTagAdapter; setHotTags replaces hotList so the
     * click handler looks up the same list the adapter renders.
     */
    private SearchTagAdapter hotTagAdapter;
    private List<SearchHotBean.HotListBean> hotList = new ArrayList<>();
    private SearchContentAdapter searchContentAdapter;
    private List<SearchContentBean.ListBean> searchResults = new ArrayList<>();

    /**
     * Drives the price toggle: true means the next price tap sends sort "3", false means it sends
     * "4".
     */
    private boolean priceAsc = true;//价格排序
    //筛选
    private String lowPrice;//低价
    private String highPrice;//高价
    private String brandSeq = "";//品牌
    /**
     * Sort codes used here: "1" overall, "2" sales, "3"/"4" the two price orders; onActivityResult
     * reads it to restore the matching underline.
     */
    private String sortType = "1";//排序 1为综合

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_mul;
    }

    @Override
    protected void initView() {
        //载入本地缓存数据
        presenter.attachView();
        //设置控件
        setViews();
        // A non-empty MyApplication.lastSearchKeyword means this screen was reopened after leaving it from
        // a result tap, so it goes straight to results for that keyword. Otherwise it starts on
        // history and hot tags with the search button greyed out.
        if (MyApplication.lastSearchKeyword.isEmpty()){
            //调用初始化数据方法
            presenter.init();
            presenter.loadHotWords();
            searchView.setClickable(false);
            searchView.setTextColor(Color.parseColor("#33333333"));
        }else {
            //隐藏软键盘
            hideKeyboard(searchInput);
            // Empty sort, price and brand arguments ask for a plain keyword search. The setText
            // that follows fires afterTextChanged with non-empty text, which only re-enables the
            // search button.
            presenter.search(MyApplication.lastSearchKeyword,"","","","");
            searchInput.setText(MyApplication.lastSearchKeyword);
        }
        // Every search starts in sort "1", so only the overall underline is shown at first.
        hideSortIndicators();
        vZonghe.setVisibility(View.VISIBLE);
    }

    @Override
    protected SearchMulPresenter createPresenter() {
        return new SearchMulPresenter();
    }

    private void hideSortIndicators() {
        // INVISIBLE rather than GONE keeps each underline's space, so the sort bar does not shift
        // when the highlight moves.
        vZonghe.setVisibility(View.INVISIBLE);
        vSell.setVisibility(View.INVISIBLE);
        vPrice.setVisibility(View.INVISIBLE);
        vChoose.setVisibility(View.INVISIBLE);
    }


    private void setViews() {
        //历史搜索数据
        historyTagAdapter = new BeanTagAdapter(this, historyList,mTagFlowLayout);
        mTagFlowLayout.setAdapter(historyTagAdapter);
        //设置标签切换监听
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            SearchHistory history = historyList.get(position);
            searchInput.setText(history.getKeyword());
            //编辑框设置数据 将光标移动到文本末尾
            searchInput.setSelection(searchInput.getText().toString().trim().length());
            return true;
        });

        // Hot tags get their own adapter and list, parallel to the history tags above.
        hotTagAdapter = new SearchTagAdapter(this, hotList,mTagFlowLayout);
        mTagHotLayout.setAdapter(hotTagAdapter);
        //设置标签切换监听
        mTagHotLayout.setOnTagClickListener((view, position, parent) -> {
            SearchHotBean.HotListBean bean = hotList.get(position);
            searchInput.setText(bean.getSearchName());
            //编辑框设置数据 将光标移动到文本末尾
            searchInput.setSelection(searchInput.getText().toString().trim().length());
            return true;
        });


        //搜索内容
        // 设置layoutManager
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        searchContent.setLayoutManager(staggeredGridLayoutManager);
        searchContentAdapter = new SearchContentAdapter(R.layout.item_search_result,searchResults);
        searchContent.setAdapter(searchContentAdapter);
        // Not focusable, so the result grid does not take focus away from the input.
        searchContent.setFocusable(false);
        searchContent.setItemAnimator(new DefaultItemAnimator());
        // 条目点击事件
        searchContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SearchContentBean.ListBean> data = adapter.getData();
            //设置上次搜索关键字
            MyApplication.lastSearchKeyword = searchInput.getText().toString().trim();
            // goodsType "1" opens the virtual-goods page; any other value opens the normal goods
            // page. If the lookup throws (for example a null goodsType), the catch falls back to
            // the normal goods page.
            try {
                if (data.get(position).getGoodsType().equals("1")){
                    activity.openH5("VirtualDetial",data.get(position).getGoodsseq(),SearchMulActivity.class);
                }else {
                    activity.openH5("GoodsDetailsNew",data.get(position).getGoodsseq(),SearchMulActivity.class);
                }
            }catch (Exception e){
                activity.openH5("GoodsDetailsNew",data.get(position).getGoodsseq(),SearchMulActivity.class);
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

    //当文本内容改变时，显示与隐藏‘删除键’图标
    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the input drops back to the history/hot panel and reloads both lists. Any
        // non-empty text only enables the button and never searches by itself.
        if (s.toString().length() == 0) {//如果文本框为空，搜索按钮不能点击
            searchView.setClickable(false);
            searchView.setTextColor(Color.parseColor("#33333333"));
            tvHistory.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            mTagFlowLayout.setVisibility(View.VISIBLE);
            searchRecorder.setVisibility(View.VISIBLE);
            searchContentLayout.setVisibility(View.GONE);
            noSearchHistory.setVisibility(View.GONE);
            //调用初始化数据方法
            presenter.init();
            presenter.loadHotWords();

        }else {
            searchView.setClickable(true);
            searchView.setTextColor(Color.parseColor("#333333"));
        }

    }
    /**
     * 设置历史搜索数据
     */
    public void showHistory(List<SearchHistory> history) {
        // Null or empty history hides only the history header, delete icon and tags; the hot
        // section and the surrounding panel are left as they are.
        if (history == null || history.size() <= 0) {
            tvHistory.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            mTagFlowLayout.setVisibility(View.GONE);
        } else {
            this.historyList = history;
            historyTagAdapter.setData(history);
            tvHistory.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            mTagFlowLayout.setVisibility(View.VISIBLE);
            searchRecorder.setVisibility(View.VISIBLE);
            searchContentLayout.setVisibility(View.GONE);
            noSearchHistory.setVisibility(View.GONE);
        }

    }

    /**
     * 设置热门搜索数据
     */
    public void setHotTags(List<SearchHotBean.HotListBean> tags) {
        // Null or empty hot data hides only the hot header and tags, so the history section stays
        // visible.
        if (tags == null || tags.size() <= 0) {
            tvHot.setVisibility(View.GONE);
            mTagHotLayout.setVisibility(View.GONE);
        } else {
            this.hotList = tags;
            hotTagAdapter.setData(tags);
            tvHot.setVisibility(View.VISIBLE);
            mTagHotLayout.setVisibility(View.VISIBLE);
            searchRecorder.setVisibility(View.VISIBLE);
            searchContentLayout.setVisibility(View.GONE);
            noSearchHistory.setVisibility(View.GONE);
        }

    }

    /**
     * 返回searchResult
     */
    public void showSearchResult(List<SearchContentBean.ListBean> contents) {
        Log.e("TAG", "返回搜索数据 ");
        // The history/hot panel is hidden for every result, including an empty one.
        searchRecorder.setVisibility(View.GONE);
        if(contents !=null && contents.size() > 0){
            // Old rows are cleared before addData, so a new search or sort replaces the grid
            // instead of appending to it.
            if (searchContentAdapter.getData().size() > 0){
                searchContentAdapter.getData().clear();
                searchContentAdapter.notifyDataSetChanged();
            }
            searchContentLayout.setVisibility(View.VISIBLE);
            noSearchHistory.setVisibility(View.GONE);

            searchContentAdapter.addData(contents);
        }else {
            // Null or empty results show the noSearchHistory layout in place of the grid.
            searchContentLayout.setVisibility(View.GONE);
            noSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    //启动别的Activity所回掉的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means the filter screen closed without returning filters. The underline
        // moved to "choose" on the way out is moved back to the current sort: "1" gives overall,
        // "2" gives sales, and anything else ("3" or "4") gives price.
        if (data == null) {
            //未确认筛选，恢复当前排序的下划线
            hideSortIndicators();
            if ("1".equals(sortType)) {
                vZonghe.setVisibility(View.VISIBLE);
            } else if ("2".equals(sortType)) {
                vSell.setVisibility(View.VISIBLE);
            } else {
                vPrice.setVisibility(View.VISIBLE);
            }
            return;
        }
        try {
            Log.e("TAG", " 返回 brdseq " + brandSeq);
            // Extras missing from the returned Intent come back as null and are passed on to the
            // search like that.
            lowPrice = data.getStringExtra("etLowPrice");
            highPrice = data.getStringExtra("etHighPrice");
            brandSeq = data.getStringExtra("brdseq");
            //回掉后搜索
            presenter.search(searchInput.getText().toString().trim(), sortType, lowPrice, highPrice, brandSeq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then exitSearch decides whether to open the main
        // screen.
        super.onBackPressed();
        exitSearch();

    }

    /**
     * 没有上次搜索关键字时直接关闭，否则清空关键字并打开主页
     */
    private void exitSearch() {
        // Example: lastSearchKeyword "shoes" is cleared and the main screen is started; when it is
        // empty, the screen just finishes.
        if (MyApplication.lastSearchKeyword.isEmpty()){
            finish();
        }else {
            MyApplication.lastSearchKeyword = "";
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * 监听点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_view:
                // The check uses trimmed text, so input made only of spaces also shows the
                // empty-input toast.
                if (searchInput.getText().toString().trim().equals("")) {
                    Toast.makeText(SearchMulActivity.this, getString(R.string.input_null), Toast.LENGTH_SHORT).show();
                    return;
                }
                //恢复‘综合’排序
                hideSortIndicators();
                sortType = "1";
                vZonghe.setVisibility(View.VISIBLE);
                //隐藏软键盘
                hideKeyboard(searchInput);
                //调用获取搜索数据方法
                presenter.search(searchInput.getText().toString().trim(), "", "", "", "");
                break;

            case R.id.view_back:
                exitSearch();
                break;

            case R.id.iv_delete:
                //确认是否清空历史
                DialogHelper dialogHelper = DialogHelper.getInstance();
                dialogHelper.setTitle("");
                // Empty title; the clear itself is left to the dialog listener.
                dialogHelper.showDialog(activity, "确定要清空历史搜索吗？", new SearchMulClearDialogListener(this));
                break;
            case R.id.layout_zonghe:
                //点击综合
                hideSortIndicators();
                sortType = "1";
                vZonghe.setVisibility(View.VISIBLE);
                presenter.search(searchInput.getText().toString().trim(), "1", lowPrice, highPrice, brandSeq);
                break;
            case R.id.layout_sell:
                hideSortIndicators();
                //点击销量
                sortType = "2";
                vSell.setVisibility(View.VISIBLE);
                presenter.search(searchInput.getText().toString().trim(), "2", lowPrice, highPrice, brandSeq);
                break;
            case R.id.layout_price:
                hideSortIndicators();
                vPrice.setVisibility(View.VISIBLE);
                //每次点击在两种价格排序间切换
                if (priceAsc) {
                    priceAsc = false;
                    sortType = "3";
                    ivPrice.setBackgroundResource(R.mipmap.above);
                    presenter.search(searchInput.getText().toString().trim(), "3", lowPrice, highPrice, brandSeq);
                } else {
                    priceAsc = true;
                    sortType = "4";
                    ivPrice.setBackgroundResource(R.mipmap.below);
                    presenter.search(searchInput.getText().toString().trim(), "4", lowPrice, highPrice, brandSeq);
                }

                break;
            case R.id.layout_choose:
                hideSortIndicators();
                vChoose.setVisibility(View.VISIBLE);
                // The filter screen receives the current keyword. Its result comes back to
                // onActivityResult with request code 1.
                Intent chooseIntent = new Intent(SearchMulActivity.this, ChooseDialogActivity.class);
                chooseIntent.putExtra("SearchKeyWord", searchInput.getText().toString().trim());
                startActivityForResult(chooseIntent, 1);

                break;


        }

    }

    //隐藏软键盘
    public void hideKeyboard(EditText et_search) {
        // The keyboard is hidden using the given field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
    }
}
