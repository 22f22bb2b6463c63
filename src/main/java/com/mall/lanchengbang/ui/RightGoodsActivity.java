/*
 * Lists the goods a coupon applies to in a two-column grid with sales, newest and price sort tabs.
 * On start it either restores the list, query values, page and scroll position from a JSON entry
 * in preferences, or asks CouponPresenter for the first page. Every request passes a sort code and
 * an offset of page times 10. The reply JSON arrives through the StringCallback method onError,
 * which replaces the list for page 0 and appends otherwise, then serializes the full list into the
 * static lastGoodsJson.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.RightGoodsListAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.RightGoodsBean;
import com.mall.lanchengbang.bean.SkipBean;
import com.mall.lanchengbang.callback.StringCallback;
import com.mall.lanchengbang.presenter2.CouponPresenter;
import com.mall.lanchengbang.utils.LogUtils;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


public class RightGoodsActivity extends BaseActivity implements StringCallback {
    ImageView titleBlack;
    TextView titleText;
    TextView titleRightTv;
    RelativeLayout titleBox;
    TextView tvXiaoliang;
    TextView tvNew;
    TextView tvPrice;
    ImageView ivPrice;
    LinearLayout layoutPrice;
    RecyclerView goodsList;
    SmartRefreshLayout carRefresh;
    private RightGoodsListAdapter goodsAdapter;
    CouponPresenter couponPresenter;
    String couponSeq;
    String appScope;
    String appFlag;
    RightGoodsBean resultBean;
    /**
     * Flipped by every price-tab click: false sends "4" and shows the below icon, true sends "3"
     * with the above icon. It starts false, so the first price click sends "4".
     */
    private boolean priceDesc = false;
    /**
     * Zero-based page index; requests use page * 10 as the offset, so page 2 asks from item 20.
     * onError treats 0 as a fresh list and any other value as an added page.
     */
    int page = 0;
    /**
     * Static, so it outlives this screen; holds the last reply with its goods list swapped for
     * everything the adapter shows.
     */
    public static String lastGoodsJson;

    /**
     * Puts all three tabs in the unselected look so a caller can highlight one; the price arrow is
     * left unchanged.
     */
    private void resetTabs() {
        tvXiaoliang.setBackgroundResource(R.drawable.sort_tab_bg_normal);
        tvXiaoliang.setTextColor(getResources().getColor(R.color.sort_tab_text_normal));
        tvNew.setBackgroundResource(R.drawable.sort_tab_bg_normal);
        tvNew.setTextColor(getResources().getColor(R.color.sort_tab_text_normal));
        layoutPrice.setBackgroundResource(R.drawable.sort_tab_bg_normal);
        tvPrice.setTextColor(getResources().getColor(R.color.sort_tab_text_normal));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_right_goods;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No base presenter; all requests go through couponPresenter, built in initView.
        return null;
    }

    /**
     * Leaves by starting the screen that matches appFlag: "0" opens MainActivity in a new task
     * after setting the MyApplication flags, "1" opens CouponAvailableActivity, and anything else
     * opens CouponActivity. appFlag comes from the starting intent and must not be null here.
     */
    private void navigateBack() {
        if (appFlag.equals("0")) {
            MyApplication.refreshMineOnResume = true;
            MyApplication.pendingNavigation = "toHome";
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (appFlag.equals("1")) {
            startActivity(new Intent(this, CouponAvailableActivity.class));
        } else {
            startActivity(new Intent(this, CouponActivity.class));
        }
        // Clearing the cache means the next initView loads from the network instead of restoring
        // this list.
        PreferenceUtils.putString(this, "RightGoodsActivity", "");
    }

    // 返回 true 表示没有缓存，需要从网络加载
    private boolean loadCachedData() {
        // The cache is a SkipBean JSON under the key "RightGoodsActivity" whose data field is
        // itself a RightGoodsBean JSON string, hence two parses.
        String cached = PreferenceUtils.getString(activity, "RightGoodsActivity", "");
        if (cached.equals("")) {
            LogUtils.log("TAG", "数据来源网络");
            return true;
        }
        LogUtils.log("TAG", "数据来源本地");
        SkipBean skipBean = JSON.parseObject(cached, SkipBean.class);
        RightGoodsBean goodsBean = JSON.parseObject(skipBean.getData(), RightGoodsBean.class);
        goodsAdapter.setNewData(goodsBean.getResultMap().getGoodsList());
        goodsAdapter.notifyDataSetChanged();
        // Restoring couponSeq, appScope and page lets refresh and load-more continue the cached
        // listing; these override the intent values read in initView.
        couponSeq = skipBean.getCouponSeq();
        appScope = skipBean.getAppScope();
        page = skipBean.getPage();
        goodsList.smoothScrollToPosition(skipBean.getPosition());
        return false;
    }

    @Override
    protected void initView() {
        couponPresenter = new CouponPresenter(this, this);
        couponSeq = getIntent().getStringExtra("couponSeq");
        appScope = getIntent().getStringExtra("appScope");
        appFlag = getIntent().getStringExtra("appFlag");

        titleText.setText("适用商品");

        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        goodsList.setLayoutManager(linearLayoutManager);
        goodsAdapter = new RightGoodsListAdapter(R.layout.item_right_goods);
        goodsList.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new RightGoodsItemClickListener(this));
        // Sales starts highlighted, matching sort code "1" of the first load.
        resetTabs();
        tvXiaoliang.setBackgroundResource(R.drawable.sort_tab_bg_selected);
        tvXiaoliang.setTextColor(getResources().getColor(R.color.sort_tab_text_selected));

        carRefresh.setEnableLoadMore(true);
        carRefresh.setEnableRefresh(true);

        // Pull-to-refresh re-enables load-more and reloads page 0 with sort "1" whatever tab is
        // highlighted.
        carRefresh.setOnRefreshListener(refreshLayout -> {
            carRefresh.setNoMoreData(false);
            page = 0;
            showLoading();
            couponPresenter.loadCouponGoods(couponSeq, appScope, "1", page * 10);
        });
        carRefresh.setOnLoadMoreListener(new RightGoodsRefreshListener(this));
        // Network load only when there is no cache; page is still 0, so the offset is 0.
        if (loadCachedData()) {
            showLoading();
            couponPresenter.loadCouponGoods(couponSeq, appScope, "1", page * 10);
        }


    }


    /**
     * Sort codes sent: sales "1", new "2", price "3" or "4" in turn. Every tab also resets page
     * to 0.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_black:
                navigateBack();
                break;

            case R.id.tv_xiaoliang:
                resetTabs();
                showLoading();
                // Resetting page makes onError replace the list instead of appending to it.
                page = 0;
                tvXiaoliang.setBackgroundResource(R.drawable.sort_tab_bg_selected);
                tvXiaoliang.setTextColor(getResources().getColor(R.color.sort_tab_text_selected));
                couponPresenter.loadCouponGoods(couponSeq, appScope, "1", page * 10);
                break;

            case R.id.tv_new:
                showLoading();
                resetTabs();
                page = 0;
                tvNew.setBackgroundResource(R.drawable.sort_tab_bg_selected);
                tvNew.setTextColor(getResources().getColor(R.color.sort_tab_text_selected));
                couponPresenter.loadCouponGoods(couponSeq, appScope, "2", page * 10);
                break;

            // The price tab also restarts at page 0, so its offset is 0.
            case R.id.layout_price:
                showLoading();
                resetTabs();
                page = 0;
                layoutPrice.setBackgroundResource(R.drawable.sort_tab_bg_selected);
                tvPrice.setTextColor(getResources().getColor(R.color.sort_tab_text_selected));
                if (priceDesc) {
                    ivPrice.setBackgroundResource(R.mipmap.above);
                    couponPresenter.loadCouponGoods(couponSeq, appScope, "3", page * 10);
                    priceDesc = false;
                } else {
                    ivPrice.setBackgroundResource(R.mipmap.below);
                    couponPresenter.loadCouponGoods(couponSeq, appScope, "4", page * 10);
                    priceDesc = true;
                }
                break;
        }
    }

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onError(String goodsJson) {
        dismissLoading();
        resultBean = JSON.parseObject(goodsJson, RightGoodsBean.class);
        // For page 0 the list is replaced only when the reply has at least one item, so an empty
        // reply keeps the old rows; the refresh spinner is finished either way.
        if (page == 0) {
            if (resultBean != null && resultBean.getResultMap() != null && resultBean.getResultMap().getGoodsList() != null && resultBean.getResultMap().getGoodsList().size() > 0) {
                goodsAdapter.setNewData(resultBean.getResultMap().getGoodsList());
                goodsAdapter.notifyDataSetChanged();
            }
            carRefresh.finishRefresh();
        } else {
            // Fewer than 10 items, the page size used in the offset, marks the end: 7 items on
            // page 3 turns off further load-more.
            if (resultBean.getResultMap().getGoodsList().size() < 10) {
                carRefresh.setNoMoreData(true);
            } else {
                carRefresh.setNoMoreData(false);
            }
            goodsAdapter.addData(resultBean.getResultMap().getGoodsList());
            carRefresh.finishLoadMore(true);
        }
        // Any exception here is printed and ignored, leaving lastGoodsJson as it was.
        try {
            resultBean.getResultMap().setGoodsList(goodsAdapter.getData());
            lastGoodsJson = JSON.toJSONString(resultBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        dismissLoading();
    }
}
