package com.mall.lanchengbang.ui.fragment;

import android.content.Context;

import com.github.pelrator.jsbridge.g;
import com.mall.lanchengbang.retrofit.implement.NetWorkCallback;

import okhttp3.O;

/*将请求结果原样回传给 JS 回调*/
class H5ResponseCallback extends NetWorkCallback<O> {

    final H5Fragment fragment;
    final g jsCallback;

    H5ResponseCallback(H5Fragment fragment, Context context, g jsCallback) {
        super(context);
        this.fragment = fragment;
        this.jsCallback = jsCallback;
    }

    @Override
    protected void failed(final String msg) {
        jsCallback.a(msg);
    }

    @Override
    protected void success(String result) {
        jsCallback.a(result);
    }
}
