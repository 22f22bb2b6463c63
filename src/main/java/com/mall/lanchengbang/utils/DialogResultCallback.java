package com.mall.lanchengbang.utils;

import com.github.pelrator.jsbridge.g;

final class DialogResultCallback implements DialogHelper.ButtonCallback {
    final g callback;

    DialogResultCallback(g callback) {
        this.callback = callback;
    }

    @Override
    public void onNegative() {
        callback.a("negative");
    }

    @Override
    public void onPositive() {
        callback.a("positive");
    }
}
