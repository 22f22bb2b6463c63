/*
 * Builds form maps for four coupon requests and enqueues each through RetrofitUtils with its own
 * callback, and every callback reports to the view held here as strings. Each map starts with the
 * same MerchantId, MerchantType and ChannelId entries and then adds the request's own fields, with
 * numbers sent as strings. loadCoupons replies through CouponDetailCallBack, loadAvailableCoupons
 * through CouponAvailableCallBack, loadCouponList through CouponListCallBack and loadCouponGoods
 * through CouponGoodsCallBack.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.callback.StringCallback;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.MyApplication;

import java.util.HashMap;

public class CouponPresenter {

    private Context context;

    /**
     * Read by the four callbacks, each of which checks it for null before use.
     */
    StringCallback view;

    public CouponPresenter(Context context, StringCallback view) {
        this.context = context;
        this.view = view;
    }

    /** 按状态查询优惠券 */
    public void loadCoupons(String couponState, int currentIndex) {
        HashMap map = new HashMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("CouponState", couponState);
        // Paging here uses CurrentIndex rather than CurrentPage. An index of 2 goes out as "2",
        // with a page size of "10".
        map.put("CurrentIndex", currentIndex + "");
        map.put("PageSize", "10");
        RetrofitUtils.getInstance().getApi().getCoupon(map).enqueue(new CouponDetailCallBack(this, context));
    }

    /** 按有效期参数查询可用优惠券 */
    public void loadAvailableCoupons(String couponSeq, String effectType, String effectStartDate,
                                     String effectEndDate, String effectDelayDay) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("CouponSeq", couponSeq);
        map.put("EffectType", effectType);
        map.put("EffectStartDate", effectStartDate);
        map.put("EffectEndDate", effectEndDate);
        map.put("EffectDelayDay", effectDelayDay);
        map.put("CouponMakeType", "4");
        // This request goes to claimCoupon, not getCoupon, and the five effect arguments are
        // placed in the map as given.
        RetrofitUtils.getInstance().getApi().claimCoupon(map).enqueue(new CouponAvailableCallBack(this, context));
    }

    /** 优惠券列表 */
    public void loadCouponList(int currentIndex) {
        HashMap map = new HashMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("CurrentIndex", currentIndex + "");
        map.put("PageSize", "10");
        RetrofitUtils.getInstance().getApi().queryCouponList(map).enqueue(new CouponListCallBack(this, context));
    }

    /** 优惠券适用商品 */
    public void loadCouponGoods(String couponSeq, String appScope, String sortType, int currentIndex) {
        HashMap map = new HashMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("_locale", "zh_CN");
        // MyApplication.loginUser must be set before this call, because getUserSeq is read from
        // it. String.valueOf then turns the sequence into text.
        map.put("UserSeq", String.valueOf(MyApplication.loginUser.getUserSeq()));
        map.put("CouponSeq", couponSeq);
        map.put("AppScope", appScope);
        map.put("SortType", sortType);
        map.put("CurrentIndex", currentIndex + "");
        map.put("PageSize", "10");
        RetrofitUtils.getInstance().getApi().couponToGoods(map).enqueue(new CouponGoodsCallBack(this, context));
    }
}
