/*
 * Adapts a network response to a JS bridge callback: the failure message and the success body are
 * both logged and passed unchanged to the same CallBackFunction, so the page can tell them apart
 * only by their content.
 */
package com.mall.lanchengbang.utils;

import android.content.Context;
import android.util.Log;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.retrofit.implement.NetWorkCallback;

final class BridgeResponseCallback extends NetWorkCallback<okhttp3.ResponseBody> {
    final CallBackFunction callback;
    BridgeResponseCallback(Context context, CallBackFunction callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void failed(String errMsg) {
        Log.i("TAG","调用接口时-------- errMsg"+ errMsg);
        callback.onCallBack(errMsg);
    }

    @Override
    protected void success(String result) {
        Log.i("TAG","调用接口时-------- "+result);

        callback.onCallBack(result);

    }

}
