/*
 * Requests the points summary and hands it to the attached view through IntegralCallback. The
 * request always sends MoreFlag "0" and Time from DateUtils.currentYearMonth(), whatever flag the
 * caller passes; that flag appears only in the log. attach must run first.
 */
package com.mall.lanchengbang.presenter;

import android.util.Log;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.DateUtils;
import com.mall.lanchengbang.view.IntegralContract;

import java.util.HashMap;

public class IntegralPresenter implements IntegralContract {
    private BaseActivity activity;
    IntegralContract.IntegralCallback view;

    public void attach(BaseActivity mActivity, IntegralContract.IntegralCallback mIntegralCallback) {
        this.activity = mActivity;
        this.view = mIntegralCallback;
    }

    @Override // com.mall.lanchengbang.view.IntegralContract
    public void loadIntegral(String moreFlag) {
        Log.e("TAG", "此时的key " + moreFlag);
        requestIntegral(1, moreFlag);
    }

    private void requestIntegral(int page, String moreFlag) {
        HashMap<String, Object> integralParam = new HashMap<>();
        integralParam.put("MerchantId", "M0000075");
        integralParam.put("MerchantType", "01");
        integralParam.put("ChannelId", "APP");
        integralParam.put("MoreFlag", "0");
        integralParam.put("Time", DateUtils.currentYearMonth());
        // The time value is computed a second time only for this log line.
        String debug = String.valueOf(DateUtils.currentYearMonth());
        Log.e("TAg", "时间格式 " + debug);
        // IntegralCallback shows the data, or the empty state on failure.
        RetrofitUtils.getInstance().getApi().getIntegral(integralParam).enqueue(new com.mall.lanchengbang.presenter.IntegralCallback(this, this.activity));
    }
}
