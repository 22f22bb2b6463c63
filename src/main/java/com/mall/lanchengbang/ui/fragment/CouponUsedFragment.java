/*
 * Shows used coupons (status "1") in a vertical list with pull-to-refresh and load-more. initView
 * always asks CouponPresenter for the first page. The presenter answers through onSuccess or
 * onError, and CouponUsedLoadMoreListener raises page before asking for the next page. The
 * per-instance page counter decides whether a result replaces rows (page 0) or is appended. It is
 * stepped back by one when a later page fails. No local cache is read or written here.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.CouponUsedAdapter;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.callback.StringCallback;
import com.mall.lanchengbang.presenter2.CouponPresenter;
import com.mall.lanchengbang.ui.CouponAvailableActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponUsedFragment extends BaseFragment implements StringCallback{

    ImageView ivShowList;
    RecyclerView recyclerView;
    SmartRefreshLayout srlFresh;
    private CouponUsedAdapter adapter;
    private List<CouponBean.ListBean> couponList;
    CouponPresenter couponPresenter;
    /**
     * This is a page index, not a row offset. The load-more listener multiplies it by 10 for the
     * presenter, so page 2 requests offset 20.
     */
    int page = 0;


    @Override
    protected void initView() {
        LinearLayoutManager manage = new LinearLayoutManager(activity);
        manage.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manage);
        couponList = new ArrayList<>();
        adapter = new CouponUsedAdapter(R.layout.item_coupon_used, couponList, activity);
        recyclerView.setAdapter(adapter);
        //未使用：0；已使用：1
        couponPresenter = new CouponPresenter(activity,this);
        // Requests offset 0 while page is still 0, so the first response takes the replace branch
        // in onSuccess.
        couponPresenter.loadCoupons("1",0);
        //上拉加载下拉刷新
        srlFresh.setEnableRefresh(true);
        srlFresh.setEnableLoadMore(true);
        // Refresh clears the no-more-data flag left by a short page, resets page and reloads from
        // offset 0, so onSuccess replaces the rows.
        srlFresh.setOnRefreshListener(refreshLayout -> {
            srlFresh.setNoMoreData(false);
            page = 0;
            couponPresenter.loadCoupons("1",page);
        });
        srlFresh.setOnLoadMoreListener(new CouponUsedLoadMoreListener(this));
    }

    @Override
    public void onSuccess(String response) {
        try {
            CouponBean bean = JSON.parseObject(response, CouponBean.class);
            // A null or empty first page still replaces the adapter data, with an empty list, and
            // shows the empty_view layout.
            if (page == 0) {
                if (bean.getList() != null && bean.getList().size() > 0) {
                    couponList = bean.getList();
                    this.adapter.setNewData(couponList);
                } else {
                    couponList = new ArrayList<>();
                    this.adapter.setNewData(couponList);
                    View inflate = View.inflate(activity, R.layout.empty_view, null);
                    this.adapter.setEmptyView(inflate);
                }
                srlFresh.finishRefresh();
            } else {
                // Fewer than 10 rows passes true to setNoMoreData, a full page false; a null list
                // on a later page throws into the catch, so finishLoadMore(true) is skipped.
                if (bean.getList().size() < 10) {
                    srlFresh.setNoMoreData(true);
                } else {
                    srlFresh.setNoMoreData(false);
                }
                this.adapter.addData(bean.getList());
                srlFresh.finishLoadMore(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (page == 0) {
                srlFresh.finishRefresh();
            } else {
                // Undoes the load-more listener's increment. Example: a failed page 2 returns page
                // to 1, so the next pull raises it to 2 and asks for offset 20 again.
                page--;
                srlFresh.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onCancel() {}

    @Override
    public void onError(String str) {
        // Uses the same rollback as the catch in onSuccess. Any page at or below 0 only ends the
        // refresh.
        if (page > 0) {
            page--;
            srlFresh.finishLoadMore(false);
        } else {
            srlFresh.finishRefresh();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    /**
     * Reached from the debounced click listener on the show-list image. It opens
     * CouponAvailableActivity from the host activity.
     */
    public void onViewClicked() {
        Intent intent = new Intent(activity, CouponAvailableActivity.class);
        activity.startActivity(intent);
    }

}
