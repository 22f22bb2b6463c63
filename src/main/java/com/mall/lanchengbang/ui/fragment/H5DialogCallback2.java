package com.mall.lanchengbang.ui.fragment;

import com.github.pelrator.jsbridge.g;
import com.mall.lanchengbang.utils.DialogHelper;

/**
 * Sends the literal "negative" or "positive" to JS. Page scripts must compare against exactly
 * these strings.
 */
class H5DialogCallback2 implements DialogHelper.ButtonCallback {
    final H5Fragment fragment;
    final g jsCallback;

    H5DialogCallback2(H5Fragment fragment, g jsCallback) {
        this.fragment = fragment;
        this.jsCallback = jsCallback;
    }

    @Override
    public void onNegative() {
        jsCallback.a("negative");
    }

    @Override
    public void onPositive() {
        jsCallback.a("positive");
    }
}
