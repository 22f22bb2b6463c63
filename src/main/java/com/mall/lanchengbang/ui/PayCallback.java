/*
 * Receives the server's PayBackBean reply for H5WebActivity and, when the reply carries a result
 * map, starts the activity's payment step chosen by the type code given at construction; failures
 * are only logged.
 */
package com.mall.lanchengbang.ui;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.PayBackBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class PayCallback extends NewCallBack<PayBackBean> {

    final H5WebActivity activity;
    final String type;

    PayCallback(H5WebActivity activity, Context context, String type) {
        super(context);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void success(PayBackBean payBackBean) {
        Log.e("TAg", "返回的数据  " + JSON.toJSONString(payBackBean));
        if (payBackBean != null && payBackBean.getResultMap() != null) {
            // "01" passes the whole result map to wechatPay and "02" passes only its order info to
            // aliPay; any other code, or a null bean or map, does nothing.
            if (type.equals("01")) {
                activity.wechatPay(payBackBean.getResultMap());
            } else if (type.equals("02")) {
                activity.aliPay(payBackBean.getResultMap().getOrderInfo());
            }
        }
    }

    @Override
    public void failure(String code, String msg) {
        Log.e("TAg", "返回的数据  错误 " + msg);
    }
}
