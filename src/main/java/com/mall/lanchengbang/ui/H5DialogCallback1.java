package com.mall.lanchengbang.ui;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.utils.DialogHelper;

/**
 * 把对话框的选择结果回传给 H5
 */
class H5DialogCallback1 implements DialogHelper.ButtonCallback {
    final H5WebActivity activity;
    final CallBackFunction jsBridge;

    H5DialogCallback1(H5WebActivity activity, CallBackFunction jsBridge) {
        this.activity = activity;
        this.jsBridge = jsBridge;
    }

    @Override
    public void onNegative() {
        // Both buttons make the same jsBridge.onCallBack call. Only the fixed string tells the receiver
        // which button was pressed.
        jsBridge.onCallBack("negative");
    }

    @Override
    public void onPositive() {
        jsBridge.onCallBack("positive");
    }
}
