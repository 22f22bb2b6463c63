/*
 * Turns dialog button presses into bridge replies, sending the literal string "negative" or
 * "positive" to the stored CallBackFunction.
 */
package com.mall.lanchengbang.utils;

import com.github.pelrator.jsbridge.CallBackFunction;

final class DialogResultCallback implements DialogHelper.ButtonCallback {
    final CallBackFunction callback;

    DialogResultCallback(CallBackFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onNegative() {
        callback.onCallBack("negative");
    }

    @Override
    public void onPositive() {
        callback.onCallBack("positive");
    }
}
