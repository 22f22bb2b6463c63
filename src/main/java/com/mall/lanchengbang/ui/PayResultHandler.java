/*
 * A Handler that turns a payment result map carried in Message.obj into a JSON state string and
 * sends it back to the page through the activity's jsCallback.
 */
package com.mall.lanchengbang.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.mall.lanchengbang.pay.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    final H5WebActivity activity;

    PayResultHandler(H5WebActivity H5WebActivity) {
        activity = H5WebActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a Map of strings, because the cast is unchecked.
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultStatus = payResult.getResultStatus();
        // Status 9000, logged as success, reports state 000000; 6001 and every other status report
        // 000001, and they differ only in the log line.
        if (TextUtils.equals(resultStatus, "9000")) {
            Log.e("TAG", "支付成功");
            activity.jsCallback.onCallBack("{\"state\":\"000000\"}");
        } else if (TextUtils.equals(resultStatus, "6001")) {
            Log.e("TAG", "支付被取消");
            activity.jsCallback.onCallBack("{\"state\":\"000001\"}");
        } else {
            activity.jsCallback.onCallBack("{\"state\":\"000001\"}");
        }
    }
}
