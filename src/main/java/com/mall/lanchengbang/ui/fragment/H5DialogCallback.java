package com.mall.lanchengbang.ui.fragment;

import com.github.pelrator.jsbridge.g;
import com.mall.lanchengbang.utils.DialogHelper;

/**
 * Each dialog button sends a fixed string, "negative" or "positive", to jsBridge.
 */
class H5DialogCallback implements DialogHelper.ButtonCallback {
    final H5Fragment fragment;
    final g jsBridge;

    H5DialogCallback(H5Fragment fragment, g jsBridge) {
        this.fragment = fragment;
        this.jsBridge = jsBridge;
    }

    @Override
    public void onNegative() {
        jsBridge.a("negative");
    }

    @Override
    public void onPositive() {
        jsBridge.a("positive");
    }
}
