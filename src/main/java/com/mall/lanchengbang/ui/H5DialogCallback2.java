package com.mall.lanchengbang.ui;

import com.github.pelrator.jsbridge.g;
import com.mall.lanchengbang.utils.DialogHelper;

/**
 * Same behaviour as H5DialogCallback1. Each button reports itself only through the fixed string it
 * passes.
 */
class H5DialogCallback2 implements DialogHelper.ButtonCallback {
    final H5WebActivity activity;
    final g jsBridge;

    H5DialogCallback2(H5WebActivity activity, g jsBridge) {
        this.activity = activity;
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
