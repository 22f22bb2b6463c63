/*
 * Shows a two-pane category screen. The left list holds first-level categories, and the right list
 * holds the chosen category's second-level data under an ad image header. When first-level data
 * arrives, item 0 becomes the selection, its ad image loads, and its second-level data is
 * requested. Tapping another left item repeats those steps. Each second-level result is also
 * flattened into two parallel lists of sub-classes and their names.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.OneSortAdapter;
import com.mall.lanchengbang.adapter.TwoSortAdapter;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.bean.OneSortBean;
import com.mall.lanchengbang.bean.TwoSortBean;
import com.mall.lanchengbang.presenter2.SortPresenter;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.SearchActivity;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.view.SortView;
import com.mall.lanchengbang.widget.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */


public class SortFragment extends BaseFragment<SortPresenter> implements SortView, LazyFragmentPagerAdapter.LazyPagerListener, View.OnClickListener {

    /**
     * Placeholder view that initViews resizes to the status bar height when the liuhai preference
     * is set.
     */
    View liuhai;
    LinearLayout mSearch;
    RecyclerView mLiftRv;
    RecyclerView mRightRv;
    private OneSortAdapter oneSortAdapter;
    private TwoSortAdapter twoSortAdapter;
    private ImageView adImage;
    /**
     * The most recently chosen first-level item; set to item 0 on load and then by each tap.
     */
    OneSortBean.ListBean selectedOneSort;
    /**
     * Parallel to secClassNames: index i in both lists refers to the same sub-class.
     */
    ArrayList<TwoSortBean.ListBean.SecClassListBean> secClassList;
    ArrayList<String> secClassNames;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }


    /**
     * Must run before any ad image is loaded, because it sets adImage, which the Glide calls
     * target.
     */
    private View createAdHeader() {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_ad_header_layout, null);
        adImage = view.findViewById(R.id.mAdImage);
        return view;
    }

    private void bindListeners() {
        oneSortAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is marked first, and then the ad image and second-level data for the
            // tapped item are loaded.
            oneSortAdapter.setSelectedPosition(position);
            List<OneSortBean.ListBean> data = adapter.getData();

            // Corners are rounded by 6 dp, converted to pixels for the current screen.
            RequestOptions options = RequestOptions.bitmapTransform(
                    new RoundedCorners(PriceUtils.dp2px(activity, 6.0F)));

            Glide.with(activity).load(data.get(position).getAdimagepath()).apply(options).into(adImage);
            selectedOneSort = data.get(position);
            String classifycode = data.get(position).getClassifycode();
            presenter.loadTwoSort(classifycode);
        });

        twoSortAdapter.setOnSortSelectedListener(new SortItemClickListener(this));

        mSearch.setOnClickListener(this);

    }

    private void initViews() {
        // 刘海屏时让占位视图与状态栏同高
        if (PreferenceUtils.getBoolean(getContext(), "liuhai", false)) {
            // Looks up the platform's status_bar_height dimen by name. If it is not found, the id
            // is 0 and the placeholder gets zero height.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusHeight = 0;
            if (resourceId > 0) {
                statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
            liuhai.setLayoutParams(layoutParams);
        }


        LinearLayoutManager oneSortManager = new LinearLayoutManager(activity);
        oneSortManager.setOrientation(RecyclerView.VERTICAL);
        mLiftRv.setLayoutManager(oneSortManager);
        oneSortAdapter = new OneSortAdapter(R.layout.item_lift_nav_layout, new ArrayList<>());
        mLiftRv.setAdapter(oneSortAdapter);
        LinearLayoutManager rightManager = new LinearLayoutManager(activity);
        rightManager.setOrientation(RecyclerView.VERTICAL);
        mRightRv.setLayoutManager(rightManager);

        twoSortAdapter = new TwoSortAdapter(R.layout.item_two_sort_layout, new ArrayList<>());
        mRightRv.setAdapter(twoSortAdapter);
        View adHeader = createAdHeader();
        // Added once here, so later setNewData calls replace only the rows beneath it.
        twoSortAdapter.addHeaderView(adHeader);

        presenter.loadOneSort();
    }

    @Override
    protected void initView() {
        MainActivity.getInstance().setTabBoxVisible(true);
        // Loading is shown and presenter.load is requested before the views are built.
        activity.showLoading();
        presenter.load();

        initViews();
        bindListeners();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mSearch://搜索
                startActivity(new Intent(activity, SearchActivity.class));
                break;
        }
    }

    @Override
    protected SortPresenter createPresenter() {
        return new SortPresenter();
    }


    public void showOneSortData(OneSortBean d) {
        // A null or empty list does nothing, so the previous selection, ad image and right pane
        // stay.
        if (d.getList() != null && d.getList().size() > 0) {
            selectedOneSort = d.getList().get(0);
            oneSortAdapter.setNewData((List<OneSortBean.ListBean>) d.getList());
            String classifycode = d.getList().get(0).getClassifycode();

            RequestOptions options = RequestOptions.bitmapTransform(
                    new RoundedCorners(PriceUtils.dp2px(activity, 6.0F)));

            Glide.with(activity).load(d.getList().get(0).getAdimagepath()).apply(options).into(adImage);

            presenter.loadTwoSort(classifycode);
        }
    }




    public void showTwoSortData(TwoSortBean d) {
        // A null or empty list leaves both the right pane and the flattened lists as they were.
        if (d.getList() != null && d.getList().size() > 0) {
            twoSortAdapter.setNewData(d.getList());
            buildSecClassLists(d.getList());
        }
    }

    /**
     * Builds both lists anew on each call, in group order. For example, groups with two and one
     * sub-classes give three entries in each list.
     */
    private void buildSecClassLists(List<TwoSortBean.ListBean> list) {
        secClassList = new ArrayList<>();
        secClassNames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getSecClassList().size(); j++) {
                secClassList.add(list.get(i).getSecClassList().get(j));
                secClassNames.add(list.get(i).getSecClassList().get(j).getClassifyname());
            }
        }
    }
}
