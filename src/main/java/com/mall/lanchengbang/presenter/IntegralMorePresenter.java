/*
 * Requests the detailed points listing for one month and sends it to the attached view through
 * IntegralMoreCallback. The request carries MoreFlag "1" and a Time that defaults to
 * DateUtils.currentYearMonth() when the given date is empty. attach must run before
 * loadMoreIntegral.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.DateUtils;
import com.mall.lanchengbang.view.IntegralDetailContract;

import java.util.HashMap;

public class IntegralMorePresenter implements IntegralDetailContract {
    private BaseActivity activity;
    IntegralDetailContract.IntegralDetailCallback view;

    public void attach(BaseActivity mActivity, IntegralDetailContract.IntegralDetailCallback mIntegralDetailCallback) {
        this.activity = mActivity;
        this.view = mIntegralDetailCallback;
    }

    @Override // com.mall.lanchengbang.view.IntegralDetailContract
    public void loadMoreIntegral(String date) {
        requestIntegralPage(1, date);
    }

    private void requestIntegralPage(int page, String date) {
        HashMap<String, Object> integralPageParam = new HashMap<>();
        integralPageParam.put("MerchantId", "M0000075");
        integralPageParam.put("MerchantType", "01");
        integralPageParam.put("ChannelId", "APP");
        integralPageParam.put("MoreFlag", "1");
        // A null date throws NullPointerException here; an empty string falls back to
        // DateUtils.currentYearMonth(), and any other value is sent unchanged.
        if (date.equals("")) {
            integralPageParam.put("Time", DateUtils.currentYearMonth());
        } else {
            integralPageParam.put("Time", date);
        }
        RetrofitUtils.getInstance().getApi().getIntegral(integralPageParam).enqueue(new IntegralMoreCallback(this, this.activity));
    }
}
