package com.mall.lanchengbang.ui;

import android.support.annotation.Nullable;

import c.c.a.a_2;
import c.c.a.b_2;

/**
 * Passes the callback to the superclass and keeps the application.
 */
class AppCallbackAdapter extends a_2 {
    final MyApplication application;

    AppCallbackAdapter(MyApplication MyApplication, b_2 lifecycleCallback) {
        super(lifecycleCallback);
        application = MyApplication;
    }

    /**
     * Returns true for every errCode and detailMessage.
     */
    @Override
    public boolean a(int errCode, @Nullable String detailMessage) {
        return true;
    }
}
