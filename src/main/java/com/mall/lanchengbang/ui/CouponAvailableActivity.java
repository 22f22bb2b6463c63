/*
 * Lists claimable coupons in a RecyclerView with pull-to-refresh and load-more, loading pages
 * through a CouponPresenter. initView first tries to restore the list, page and scroll position
 * from the JSON saved under the preference key "CouponAvailableActivity", and fetches page 0 only
 * when that string is empty. onSuccess replaces the list for page 0 and appends for other pages,
 * then writes the whole adapter list as JSON into the static cachedJson. Leaving by the back key
 * or the title arrow blanks that preference and opens CouponActivity.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.callback.StringCallback;
import com.mall.lanchengbang.adapter.CouponAvaliableAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.bean.SkipBean;
import com.mall.lanchengbang.presenter2.CouponPresenter;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponAvailableActivity extends BaseActivity implements StringCallback {

    /**
     * Holds the JSON of every coupon loaded so far, not just the last page, after each successful
     * response.
     */
    public static String cachedJson;
    /**
     * Static index of the current page: 0 means refresh, and onSuccess uses it to choose between
     * replacing and appending; onError lowers it by one when a page above 0 fails.
     */
    public static int page;
    CouponPresenter couponPresenter;
    ImageView titleBlack;
    TextView titleText;
    TextView titleRightTv;
    RelativeLayout titleBox;
    RecyclerView recyclerView;
    SmartRefreshLayout srlFresh;
    /**
     * Raw list shared with the adapter; both onSuccess and the cache restore replace it and pass
     * the new list to setNewData.
     */
    private List coupons;
    private CouponAvaliableAdapter adapter;

    /**
     * Blanking the preference makes the next initView fetch from page 0 instead of restoring.
     */
    private void navigateToCoupons() {
        PreferenceUtils.putString(this, "CouponAvailableActivity","");
        startActivity(new Intent(this, CouponActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_available;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        coupons = new ArrayList<>();
        adapter = new CouponAvaliableAdapter(R.layout.item_avaliable_coupons, coupons, this);
        recyclerView.setAdapter(adapter);

        couponPresenter = new CouponPresenter(this, this);

        // Must run after the adapter is set, because a cache hit feeds the adapter directly. It
        // also needs couponPresenter for the fetch that follows.
        boolean fromNetwork = restoreFromCache();
        if (fromNetwork) {
            showLoading();
            // page is static and can still hold a value from an earlier screen, so it is reset
            // before the first fetch.
            page = 0;
            couponPresenter.loadCouponList(page);
        }
        titleText.setText("领券中心");
        srlFresh.setEnableLoadMore(true);
        srlFresh.setEnableRefresh(true);
        // Refresh clears the no-more-data flag left by a short page, resets page to 0 and
        // refetches, so onSuccess replaces the whole list.
        srlFresh.setOnRefreshListener(refreshLayout -> {
            srlFresh.setNoMoreData(false);
            showLoading();
            page = 0;
            couponPresenter.loadCouponList(page);
        });

        srlFresh.setOnLoadMoreListener(new CouponAvailableRefreshListener(this));
    }

    // Returns true when nothing is cached and the list has to be fetched
    private boolean restoreFromCache() {
        // An empty stored string counts as no cache.
        if (PreferenceUtils.getString(activity, "CouponAvailableActivity", "").equals("")) {
            Log.e("TAG", "数据来源网络");
            return true;
        } else {
            Log.e("TAG", "数据来源本地");
            String data = PreferenceUtils.getString(activity, "CouponAvailableActivity", "");
            // This cache wraps the list JSON in a SkipBean together with the page number and
            // scroll position, so all three are restored.
            SkipBean recordBean = JSON.parseObject(data, SkipBean.class);
            CouponListBean couponList = JSON.parseObject(recordBean.getData(),
                    CouponListBean.class);
            coupons = couponList.getList();
            adapter.setNewData(coupons);
            page = recordBean.getPage();
            recyclerView.smoothScrollToPosition(recordBean.getPosition());
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        navigateToCoupons();
    }

    /**
     * Page 0 replaces the list and shows the empty_out view when the list is missing or empty. Any
     * other page appends; for example, 7 entries are added and no more data is marked, while 10 or
     * more keep load-more on.
     */
    @Override
    public void onSuccess(String resultBean) {
        Log.e("TAG", "可领取的优惠券 " + resultBean);
        dismissLoading();
        CouponListBean couponList = JSON.parseObject(resultBean, CouponListBean.class);
        if (page == 0) {
            if (couponList.getList() != null && couponList.getList().size() > 0) {
                coupons = couponList.getList();
                adapter.setNewData(coupons);
            } else {
                coupons = new ArrayList<>();
                adapter.setNewData(coupons);
                View out = View.inflate(activity, R.layout.empty_out, null);
                adapter.setEmptyView(out);
            }
            srlFresh.finishRefresh();
        } else {
            // A missing list or a page with fewer than 10 entries is the only case that passes true below.
            if (couponList.getList() == null || couponList.getList().size() < 10) {
                srlFresh.setNoMoreData(true);
            } else {
                srlFresh.setNoMoreData(false);
            }
            if (couponList.getList() != null) {
                adapter.addData(couponList.getList());
            }
            srlFresh.finishLoadMore(true);
        }
        // Replaces the response's list with the full adapter data before serialising, so
        // cachedJson covers every loaded page.
        couponList.setList(adapter.getData());
        cachedJson = JSON.toJSONString(couponList);
    }

    @Override
    public void onError(String message) {
        dismissLoading();
        if (page > 0) {
            page--;
            srlFresh.finishLoadMore(false);
        } else {
            srlFresh.finishRefresh();
        }
    }

    public void onViewClicked() {
        navigateToCoupons();
    }

    @Override
    public void onCancel() {
        dismissLoading();
    }
}
