/*
 * Sends the user's dialog button choice back through a JavaScript bridge callback: the string
 * "negative" or "positive".
 */
package com.mall.lanchengbang.ui.fragment;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.utils.DialogHelper;

class H5DialogCallback implements DialogHelper.ButtonCallback {
    final H5Fragment fragment;
    /**
     * Bridge function captured when the dialog is built; each button press replies through it.
     */
    final CallBackFunction jsBridge;

    H5DialogCallback(H5Fragment fragment, CallBackFunction jsBridge) {
        this.fragment = fragment;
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
