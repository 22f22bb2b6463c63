/*
 * Shows unused coupons (status "0") in a vertical RecyclerView with pull-to-refresh and load-more.
 * initView builds the adapter first. It then restores a list saved in preferences under
 * "CouponNoUseFragment", or asks CouponPresenter for the first page when nothing is saved. The
 * presenter answers through onSuccess or onError. Both read the static page counter to tell a
 * first-page result, which replaces rows and ends the refresh, from a later page, which appends
 * rows and ends load-more. A failed later page steps page back by one. Because page and
 * cachedResult are static, every instance of this fragment shares them.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.CouponNoUseAdapter;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.bean.SkipBean;
import com.mall.lanchengbang.callback.StringCallback;
import com.mall.lanchengbang.presenter2.CouponPresenter;
import com.mall.lanchengbang.ui.CouponAvailableActivity;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponNoUseFragment extends BaseFragment implements StringCallback {

    ImageView ivShowList;
    RecyclerView recyclerView;
    SmartRefreshLayout srlFresh;
    private CouponNoUseAdapter adapter;
    private List<CouponBean.ListBean> couponList;
    CouponPresenter couponPresenter;
    /**
     * Static, so every instance of this fragment shares it. 0 marks the first page, and the
     * refresh listener resets it to 0. Both callbacks decrement it after a failed later page.
     */
    public static int page = 0;
    /**
     * After each successful response this holds the adapter's whole current list as JSON. It
     * includes the rows of every page loaded so far, not just the latest response.
     */
    public static String cachedResult = "";
    @Override
    protected void initView() {
        LinearLayoutManager manage = new LinearLayoutManager(activity);
        manage.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manage);
        couponList = new ArrayList<>();
        adapter = new CouponNoUseAdapter(R.layout.item_coupon_no_use, couponList, activity);
        recyclerView.setAdapter(adapter);
        couponPresenter  = new CouponPresenter(activity,this);
        //未使用：0；已使用：1
        if (loadLocalCache()) {
            // Runs only when loadLocalCache found nothing saved. Setting page to 0 makes onSuccess
            // take the replace branch for this first response.
            page = 0;
            couponPresenter.loadCoupons("0",0);
        }
        //上拉加载下拉刷新
        srlFresh.setEnableRefresh(true);
        srlFresh.setEnableLoadMore(true);
        // A short later page may have set the no-more-data flag, so refresh clears it before
        // requesting offset 0 again. onSuccess then replaces all rows.
        srlFresh.setOnRefreshListener(refreshLayout -> {
            srlFresh.setNoMoreData(false);
            page = 0;
            couponPresenter.loadCoupons("0",page);
        });
        srlFresh.setOnLoadMoreListener(new CouponNoUseLoadMoreListener(this));
    }

    // Restores the cached list if present; returns true when it has to be loaded from the network
    private boolean loadLocalCache() {
        boolean needRequestNetwork = true;
        // An empty stored string means nothing is cached. Any other value is parsed as a SkipBean
        // whose data field holds the coupon JSON, next to a saved page and scroll position.
        if (!PreferenceUtils.getString(activity, "CouponNoUseFragment","").equals("")) {
            needRequestNetwork = false;
            Log.e("TAG", "数据来源本地");
            String data = PreferenceUtils.getString(activity, "CouponNoUseFragment", "");
            SkipBean skipBean = JSON.parseObject(data, SkipBean.class);
            String list = skipBean.getData();
            CouponBean bean = JSON.parseObject(list, CouponBean.class);
            couponList = bean.getList();
            adapter.setNewData(couponList);
            // The shared page counter takes the saved value rather than 0. Later callbacks
            // therefore treat the next response as a later page unless a refresh resets it.
            page  = skipBean.getPage();
            // Scrolls back to the position stored with the cache, so the restored list reopens
            // where it was saved.
            recyclerView.smoothScrollToPosition(skipBean.getPosition());
        } else {
            Log.e("TAG", "数据来源网络");
        }
        return needRequestNetwork;
    }

    @Override
    public void onSuccess(String response) {
        try {
            CouponBean bean = JSON.parseObject(response, CouponBean.class);
            // page 0 means this response answers the initial load or a refresh. A null or empty
            // list still replaces the adapter data, with an empty list, and shows the empty_view
            // layout.
            if (page == 0) {
                if (bean.getList() != null && bean.getList().size() > 0) {
                    couponList = bean.getList();
                    adapter.setNewData(couponList);
                } else {
                    couponList = new ArrayList<>();
                    adapter.setNewData(couponList);
                    View inflate = View.inflate(activity, R.layout.empty_view, null);
                    adapter.setEmptyView(inflate);
                }
                srlFresh.finishRefresh();
            } else {
                // Fewer than 10 rows passes true to setNoMoreData, a full page false; on a later
                // page a null list throws into the catch and finishLoadMore(true) is not reached.
                if (bean.getList().size() < 10) {
                    srlFresh.setNoMoreData(true);
                } else {
                    srlFresh.setNoMoreData(false);
                }
                adapter.addData(bean.getList());
                srlFresh.finishLoadMore(true);
            }
            // The bean takes the adapter's merged rows before it is serialised. Example: a first
            // page of 10 rows and a later page of 4 leave 14 rows in cachedResult.
            bean.setList(adapter.getData());
            cachedResult = JSON.toJSONString(bean);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure or a null later list ends whichever indicator is running. For a
            // later page, page drops by one, so it returns to its value before that request.
            if (page == 0) {
                srlFresh.finishRefresh();
            } else {
                page--;
                srlFresh.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onError(String str) {
        // Applies the same rule as the catch in onSuccess. A positive page steps back one and
        // reports a failed load-more. Any other value only ends the refresh.
        if (page > 0) {
            page--;
            srlFresh.finishLoadMore(false);
        } else {
            srlFresh.finishRefresh();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No base-class presenter is used. initView builds its own CouponPresenter and receives
        // results through the StringCallback methods.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    /**
     * Reached from the debounced click listener on the show-list image. It starts
     * CouponAvailableActivity from the host activity.
     */
    public void onViewClicked() {
        Intent intent = new Intent(activity, CouponAvailableActivity.class);
        activity.startActivity(intent);
    }

}
