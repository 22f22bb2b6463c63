/*
 * Requests pages of activity goods from the choice API and routes the replies to the attached
 * view. attachView must run first, since the activity becomes each callback's context and the view
 * callback is read when replies arrive. loadFirstPage requests page 1 and answers through
 * showGoods; loadPage requests any page and answers through showMoreGoods.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.view.GoodsContract;

import java.util.HashMap;
import java.util.Map;

public class ChoicePresenter implements GoodsContract {
    private BaseActivity activity;
    GoodsContract.GoodsListCallback callback;

    /**
     * 加载商品1页
     *
     * @param page           页编码
     * @param activityTypeID 活动ID
     */
    private void loadChoicePageData(int page, String activityTypeID) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        // The page goes as a string here, "" + 1 giving "1", while loadPage puts the int itself.
        params.put("CurrentPage", "" + page);
        params.put("PageSize", "10");
        params.put("ActivityCode", activityTypeID);

        // The call runs asynchronously; ChoiceGoodsCallback later delivers the first entry's
        // goods.
        RetrofitUtils.getInstance().getApi().getChoiceData(params).enqueue(new ChoiceGoodsCallback(this, activity));

    }

    @Override
    public void attachView(BaseActivity baseActivity, GoodsContract.GoodsListCallback callback) {
        this.activity = baseActivity;
        this.callback = callback;
    }

    @Override
    public void loadFirstPage(String activityTypeID) {
        this.loadChoicePageData(1, activityTypeID);
    }

    @Override
    public void loadPage(int page, String activityTypeID) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("CurrentPage", page);
        params.put("PageSize", "10");
        params.put("ActivityCode", activityTypeID);
        RetrofitUtils.getInstance().getApi().getChoiceData(params).enqueue(new ChoiceDetailCallback(this, activity));
    }
}
