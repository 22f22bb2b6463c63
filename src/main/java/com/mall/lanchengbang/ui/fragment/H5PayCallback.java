/*
 * Receives the server reply to a payment request and hands its result map to the fragment's WeChat
 * or Alipay payment call, chosen by the pay type given at construction.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.PayBackBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class H5PayCallback extends NewCallBack<PayBackBean> {
    final H5Fragment fragment;
    final String payType;

    H5PayCallback(H5Fragment fragment, Context context, String payType) {
        super(context);
        this.fragment = fragment;
        this.payType = payType;
    }

    @Override
    public void success(PayBackBean payBackBean) {
        Log.e("TAg", "返回的数据  " + JSON.toJSONString(payBackBean));
        // A null reply or a null result map skips payment entirely.
        if (payBackBean != null && payBackBean.getResultMap() != null) {
            // Type "01" passes the whole result map to WeChat pay, "02" passes only its order info
            // string to Alipay, and any other type does nothing.
            if (payType.equals("01")){
                fragment.payWithWeChat(payBackBean.getResultMap());
            } else if (payType.equals("02")){
                fragment.payWithAlipay(payBackBean.getResultMap().getOrderInfo());
            }
        }
    }

    @Override
    public void failure(String code, String msg) {
    }
}
