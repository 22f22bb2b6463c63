/*
 * Loads goods of a second-level category for a list screen, 10 at a time. reloadGoodsList and
 * loadGoodsList both request index 0 and answer through GoodsCallback with showGoods.
 * loadGoodsPage requests a caller-given index and answers through GoodsPageCallback with
 * showMoreGoods. attachView sets the activity used as callback context and the package-visible
 * callback read by both callback classes.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.view.GoodListContract;

import java.util.HashMap;
import java.util.Map;

public class GoodsListPresenter implements GoodListContract {
    GoodListCallback callback;
    private BaseActivity activity;

    /**
     * 刷新商品列表
     */
    @Override
    public void reloadGoodsList(String secClassifySeq) {
        requestGoodsPage(0, secClassifySeq);
    }

    /**
     * 商品列表
     */
    private void requestGoodsPage(int page, String secClassifySeq) {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("MerchantId", "M0000075");
        params1.put("MerchantType", "01");
        params1.put("ChannelId", "APP");
        // Concatenating with "" turns a null secClassifySeq into the text "null" instead of
        // leaving the value null.
        params1.put("SecClassifySeq", "" + secClassifySeq);
        params1.put("PageSize", "10");
        // CurrentIndex is sent as an Integer, not as text like PageSize; first pages start at 0.
        params1.put("CurrentIndex", page);
        RetrofitUtils.getInstance().getApi().getGoodsList(params1).enqueue(new GoodsCallback(this, activity));
    }

    @Override
    public void attachView(BaseActivity activity, GoodListCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 加载第一页商品
     */
    @Override
    public void loadGoodsList(String secClassifySeq) {
        requestGoodsPage(0,secClassifySeq);
    }

    /**
     * 加载分页商品
     */
    @Override
    public void loadGoodsPage(int page,String secClassifySeq) {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("MerchantId", "M0000075");
        params1.put("MerchantType", "01");
        params1.put("ChannelId", "APP");
        params1.put("SecClassifySeq", "" + secClassifySeq);
        params1.put("PageSize", "10");
        params1.put("CurrentIndex", page);
        RetrofitUtils.getInstance().getApi().getGoodsList(params1).enqueue(new GoodsPageCallback(this, activity));
    }
}
