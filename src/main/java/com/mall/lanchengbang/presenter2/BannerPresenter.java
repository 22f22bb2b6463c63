/*
 * Builds the form map for the banner-goods request and enqueues it through RetrofitUtils. The two
 * entry points differ only in the page they send and in which callback receives the reply.
 * loadBanner always asks for page 1 and uses BannerRefreshCallBack, which calls onGoodsRefreshed.
 * loadBannerPage asks for the given page and uses BannerLoadCallBack, which calls onGoodsLoaded.
 * Both callbacks read the view field held here.
 */
package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.callback.GoodsListCallback;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.BannerActivity;

import java.util.HashMap;

public class BannerPresenter {

    private BannerActivity activity;

    /**
     * Package-private so the two callback classes in this package can reach it.
     */
    GoodsListCallback view;

    public BannerPresenter(BannerActivity activity, GoodsListCallback view) {
        this.activity = activity;
        this.view = view;
    }

    /** 加载 Banner */
    public void loadBanner(String bannerId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("CurrentPage", "1");
        map.put("PageSize", "10");
        map.put("BannerId", bannerId);
        RetrofitUtils.getInstance().getApi().getBannerGoods(map).enqueue(new BannerRefreshCallBack(this, activity));
    }

    /** 加载 Banner 分页 */
    public void loadBannerPage(String bannerId, int page) {
        HashMap map = new HashMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        // The page goes out as a string, so page 3 is sent as "3".
        map.put("CurrentPage", page + "");
        map.put("PageSize", "10");
        map.put("BannerId", bannerId);
        RetrofitUtils.getInstance().getApi().getBannerGoods(map).enqueue(new BannerLoadCallBack(this, activity));
    }
}
