/*
 * Requests goods for an activity code and passes the reply to the view callback set by attachView.
 * loadFirstChoicePage asks for page 1 and answers through ChoiceGoodsCallback2 and showGoods.
 * loadChoicePageAt asks for any page and answers through ChoiceGoodsPageCallback and
 * showMoreGoods. Both callbacks read the package-visible callback field, and the activity is their
 * context, so attachView should run before any load.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.view.ChoiceContract;

import java.util.HashMap;

public class ActivityChoicePresenter implements ChoiceContract {


    ChoiceGoodsCallback callback;
    private BaseActivity activity;

    public void attachView(BaseActivity activity, ChoiceGoodsCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 加载精选page 1
     */
    @Override
    public void loadFirstChoicePage(String activityCode) {
        loadChoicePage(1, activityCode);
    }

    private void loadChoicePage(int page, String activityCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        // The page number is sent as text here, so page 1 becomes "1"; loadChoicePageAt puts the
        // int itself.
        params.put("CurrentPage", page + "");
        params.put("PageSize", "10");
        params.put("ActivityCode", activityCode);
        RetrofitUtils.getInstance().getApi().getChoiceData(params).enqueue(new ChoiceGoodsCallback2(this, activity));
    }

    @Override
    public void loadChoicePageAt(int page, String activityCode) {
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("MerchantId", "M0000075");
        params1.put("MerchantType", "01");
        params1.put("ChannelId", "APP");
        params1.put("CurrentPage", page);
        params1.put("PageSize", "10");
        params1.put("ActivityCode", activityCode);
        RetrofitUtils.getInstance().getApi().getChoiceData(params1).enqueue(new ChoiceGoodsPageCallback(this, activity));
    }
}
