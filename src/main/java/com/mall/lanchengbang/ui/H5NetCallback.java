package com.mall.lanchengbang.ui;

import android.content.Context;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.retrofit.implement.NetWorkCallback;

import okhttp3.ResponseBody;

/**
 * 网络请求回调，成功或失败的结果都原样回传给 H5
 */

class H5NetCallback extends NetWorkCallback<ResponseBody> {

    final H5WebActivity activity;
    final CallBackFunction jsBridge;


    H5NetCallback(H5WebActivity activity, Context context, CallBackFunction jsBridge) {
        // NetWorkCallback is built with the context passed in, not with the activity field.
        super(context);
        this.activity = activity;
        this.jsBridge = jsBridge;
    }

    @Override
    protected void failed(String error) {
        // Errors and response bodies go through the same jsBridge.onCallBack call. The receiver can only
        // tell them apart by content.
        jsBridge.onCallBack(error);
    }

    @Override
    protected void success(String body) {
        jsBridge.onCallBack(body);
    }
}
