/*
 * Forwards the choice from a two-button dialog to the H5 page: pressing negative or positive sends
 * the fixed string "negative" or "positive" through the stored bridge callback.
 */
package com.mall.lanchengbang.ui;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.utils.DialogHelper;

class H5DialogCallback2 implements DialogHelper.ButtonCallback {
    final H5WebActivity activity;
    final CallBackFunction jsBridge;

    H5DialogCallback2(H5WebActivity activity, CallBackFunction jsBridge) {
        this.activity = activity;
        this.jsBridge = jsBridge;
    }

    @Override
    public void onNegative() {
        jsBridge.onCallBack("negative");
    }

    @Override
    public void onPositive() {
        jsBridge.onCallBack("positive");
    }

}
