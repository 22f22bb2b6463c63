/*
 * Sends a brand search for a keyword through RetrofitUtils, and BrandSearchCallBack delivers the
 * result to the view field kept here.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.callback.ChooseListCallback;
import com.mall.lanchengbang.retrofit.RetrofitUtils;

import java.util.Map;
import java.util.TreeMap;

public class BrandSearchPresenter {

    private Context context;
    /**
     * Package-private so BrandSearchCallBack can read it, and that callback checks it for null
     * before use.
     */
    ChooseListCallback view;

    public BrandSearchPresenter(Context context, ChooseListCallback view) {
        this.context = context;
        this.view = view;
    }

    /** 搜索品牌 */
    public void searchBrand(String keyword) {
        // A TreeMap iterates its parameters in sorted key order, unlike the HashMap that
        // BannerPresenter uses.
        Map<String, Object> map = new TreeMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("SearchInfo", keyword);
        RetrofitUtils.getInstance().getApi().querySearchBrands(map).enqueue(new BrandSearchCallBack(this, context));
    }
}
