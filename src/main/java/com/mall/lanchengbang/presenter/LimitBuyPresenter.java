/*
 * Requests pages of ten limited-time goods and sends them to the attached view. loadLimitGoods
 * always asks for page 1 and answers through LimitBuyFirstPageCallback, while fetchLimitGoodsPage
 * asks for any page through LimitBuyPageCallback, so results reach different view methods. The
 * request parameters hold only fixed merchant fields and the page. attach must run first, since
 * the activity is each callback's context.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.view.LimitBuyContract;

import java.util.HashMap;

public class LimitBuyPresenter implements LimitBuyContract {
    private BaseActivity activity;
    LimitBuyContract.LimitBuyCallback view;

    private void requestLimitGoods(int page, String activityCode) {
        HashMap<String, Object> choiceParam = new HashMap<>();
        choiceParam.put("MerchantId", "M0000075");
        choiceParam.put("MerchantType", "01");
        choiceParam.put("ChannelId", "APP");
        // The page is sent as an Integer and the size as the string "10".
        choiceParam.put("CurrentPage", Integer.valueOf(page));
        choiceParam.put("PageSize", "10");
        RetrofitUtils.getInstance().getApi()
                .getLimitGoodsData(choiceParam)
                .enqueue(new LimitBuyFirstPageCallback(this, this.activity));
    }

    public void attach(BaseActivity mActivity, LimitBuyContract.LimitBuyCallback mLimitBuyCallback) {
        this.activity = mActivity;
        this.view = mLimitBuyCallback;
    }

    @Override // com.mall.lanchengbang.view.LimitBuyContract
    public void loadLimitGoods(String activityCode) {
        requestLimitGoods(1, activityCode);
    }

    public void fetchLimitGoodsPage(int page, String activityCode) {
        HashMap<String, Object> choiceParam = new HashMap<>();
        choiceParam.put("MerchantId", "M0000075");
        choiceParam.put("MerchantType", "01");
        choiceParam.put("ChannelId", "APP");
        choiceParam.put("CurrentPage", Integer.valueOf(page));
        choiceParam.put("PageSize", "10");
        RetrofitUtils.getInstance().getApi()
                .getLimitGoodsData(choiceParam)
                .enqueue(new LimitBuyPageCallback(this, this.activity));
    }
}
