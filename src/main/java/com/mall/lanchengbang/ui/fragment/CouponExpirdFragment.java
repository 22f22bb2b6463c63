/*
 * Shows a paged list of expired coupons: initView loads the first page of type "2" through
 * CouponPresenter, pull-to-refresh reloads from the start, and CouponExpirdLoadMoreListener asks
 * for the next page. Replies come back through onSuccess or onError, which use pageIndex to tell a
 * refresh from a load-more and finish the matching SmartRefreshLayout animation.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.CouponExpirdAdapter;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.callback.StringCallback;
import com.mall.lanchengbang.presenter2.CouponPresenter;
import com.mall.lanchengbang.ui.CouponAvailableActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponExpirdFragment extends BaseFragment implements StringCallback {
    CouponPresenter couponPresenter;
    ImageView ivShowList;
    RecyclerView recyclerView;
    SmartRefreshLayout srlFresh;
    private CouponExpirdAdapter adapter;
    private List<CouponBean.ListBean> coupons;
    /**
     * Page counter, not the offset: page n is requested at offset n*10, and a failed load-more
     * steps it back so the next try repeats that page.
     */
    int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_expirtd_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter to the base class; this fragment builds its own CouponPresenter in
        // initView.
        return null;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        coupons = new ArrayList<>();
        adapter = new CouponExpirdAdapter(R.layout.expirtd_coupon_item, coupons, activity);
        recyclerView.setAdapter(adapter);
        couponPresenter = new CouponPresenter(activity, this);
        couponPresenter.loadCoupons("2",  0);
        srlFresh.setEnableRefresh(true);
        srlFresh.setEnableLoadMore(true);
        srlFresh.setOnRefreshListener(refreshLayout -> {
            srlFresh.setNoMoreData(false);
            pageIndex = 0;
            couponPresenter.loadCoupons("2",  pageIndex);
        });

        srlFresh.setOnLoadMoreListener(new CouponExpirdLoadMoreListener(this));
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(String data) {
        try {
            CouponBean bean = JSON.parseObject(data, CouponBean.class);
            if (pageIndex == 0) {
                if (bean.getList() != null && bean.getList().size() > 0) {
                    coupons = (bean.getList());
                    adapter.setNewData(coupons);
                }
                else {
                    coupons = new ArrayList<>();
                    adapter.setNewData(coupons);
                    View emptyView = View.inflate(activity, R.layout.empty_view, null);
                    adapter.setEmptyView(emptyView);
                }
                srlFresh.finishRefresh();
            }
            else {
                // Fewer than 10 items marks the last page, e.g. 7 items stops further load-more;
                // exactly 10 keeps it enabled even if nothing follows.
                if (bean.getList().size() < 10) {
                    srlFresh.setNoMoreData(true);
                }
                else {
                    srlFresh.setNoMoreData(false);
                }
                adapter.addData(bean.getList());
                srlFresh.finishLoadMore(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure, or a null list on a later page, ends up here and is handled like a
            // network error.
            if (pageIndex == 0) {
                srlFresh.finishRefresh();
            }
            else {
                pageIndex--;
                srlFresh.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Rolls back the page counter only for load-more, so a pull-up after the error retries the
        // same offset.
        if (pageIndex > 0) {
            pageIndex--;
            srlFresh.finishLoadMore(false);
        }
        else {
            srlFresh.finishRefresh();
        }
    }

    /**
     * Called through the debounced listener bound to iv_show_list.
     */
    public void onViewClicked() {
        Intent i = new Intent(activity, CouponAvailableActivity.class);
        activity.startActivity(i);
    }
}
