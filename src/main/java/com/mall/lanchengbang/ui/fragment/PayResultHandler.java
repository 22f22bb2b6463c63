/*
 * Turns a payment result delivered as a Handler message into a JSON state string and passes it to
 * the fragment's payCallback. It is the only place here that reads the result status.
 */
package com.mall.lanchengbang.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.mall.lanchengbang.pay.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    final H5Fragment fragment;

    PayResultHandler(H5Fragment h5Fragment) {
        super();
        fragment = h5Fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a Map; any other object throws ClassCastException at this cast.
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultStatus = payResult.getResultStatus();
        // Status 9000 maps to state 000000. Status 6001 and every other status both map to 000001,
        // and only the log line tells them apart.
        if (TextUtils.equals(resultStatus, "9000")) {
            Log.e("TAG", "支付成功");
            fragment.payCallback.onCallBack("{\"state\":\"000000\"}");//OnPaySuccess

        } else if (TextUtils.equals(resultStatus, "6001")) {
            Log.e("TAG", "支付被取消");
            fragment.payCallback.onCallBack("{\"state\":\"000001\"}");//OnPayError
        } else {
            fragment.payCallback.onCallBack("{\"state\":\"000001\"}");//OnPayError
        }
    }

}
