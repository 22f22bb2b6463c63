/*
 * Requests a page of choice goods for an activity code and sends the result to the attached
 * ChoiceDetailCallback. Both request methods build the same fixed merchant parameters with a page
 * size of 10. They differ only in the callback, so page 1 from loadFirstChoicePage reaches
 * showMoreChoice and any page from fetchChoicePage reaches showChoice. attach must run first,
 * because the activity is each callback's context and the view receives the results.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.view.ChoiceDetailContract;

import java.util.HashMap;

public class ChoicePresenter2 implements ChoiceDetailContract {
    private BaseActivity activity;
    ChoiceDetailContract.ChoiceDetailCallback view;

    public void attach(BaseActivity mActivity, ChoiceDetailContract.ChoiceDetailCallback mChoiceCallback) {
        this.activity = mActivity;
        this.view = mChoiceCallback;
    }

    private void requestChoicePage(int page, String activityCode) {
        HashMap<String, Object> choiceParam = new HashMap<>();
        choiceParam.put("MerchantId", "M0000075");
        choiceParam.put("MerchantType", "01");
        choiceParam.put("ChannelId", "APP");
        // The page is sent as an Integer, while PageSize stays the string "10".
        choiceParam.put("CurrentPage", Integer.valueOf(page));
        choiceParam.put("PageSize", "10");
        choiceParam.put("ActivityCode", activityCode);
        RetrofitUtils.getInstance().getApi().getChoiceData(choiceParam).enqueue(new ChoicePageCallback(this, this.activity));
    }

    @Override // com.mall.lanchengbang.view.ChoiceDetailContract
    public void loadFirstChoicePage(String activityCode) {
        requestChoicePage(1, activityCode);
    }

    public void fetchChoicePage(int page, String activityCode) {
        HashMap<String, Object> choiceParam = new HashMap<>();
        choiceParam.put("MerchantId", "M0000075");
        choiceParam.put("MerchantType", "01");
        choiceParam.put("ChannelId", "APP");
        choiceParam.put("CurrentPage", Integer.valueOf(page));
        choiceParam.put("PageSize", "10");
        choiceParam.put("ActivityCode", activityCode);
        RetrofitUtils.getInstance().getApi().getChoiceData(choiceParam).enqueue(new ChoiceMoreCallback(this, this.activity));
    }
}
