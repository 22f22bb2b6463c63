/*
 * Network callback for a request started from a web page: the success text and the failure message
 * both go to the same JS callback.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.Context;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.retrofit.implement.NetWorkCallback;

import okhttp3.ResponseBody;

/*将请求结果原样回传给 JS 回调*/
class H5ResponseCallback extends NetWorkCallback<ResponseBody> {

    final H5Fragment fragment;
    final CallBackFunction jsCallback;

    H5ResponseCallback(H5Fragment fragment, Context context, CallBackFunction jsCallback) {
        super(context);
        this.fragment = fragment;
        this.jsCallback = jsCallback;
    }

    @Override
    protected void failed(final String msg) {
        // The failure message is sent with no marker, so the page sees it exactly as it would see
        // a success result.
        jsCallback.onCallBack(msg);
    }

    @Override
    protected void success(String result) {
        jsCallback.onCallBack(result);
    }
}
