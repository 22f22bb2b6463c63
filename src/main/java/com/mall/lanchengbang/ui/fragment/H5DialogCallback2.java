/*
 * Bridges the two buttons of a DialogHelper dialog back to a web page: negative answers the JS
 * callback with "negative", positive with "positive".
 */
package com.mall.lanchengbang.ui.fragment;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.utils.DialogHelper;

class H5DialogCallback2 implements DialogHelper.ButtonCallback {
    final H5Fragment fragment;
    final CallBackFunction jsCallback;

    H5DialogCallback2(H5Fragment fragment, CallBackFunction jsCallback) {
        this.fragment = fragment;
        this.jsCallback = jsCallback;
    }

    @Override
    public void onNegative() {
        jsCallback.onCallBack("negative");
    }

    @Override
    public void onPositive() {
        jsCallback.onCallBack("positive");
    }
}
