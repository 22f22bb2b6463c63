/*
 * A Logger adapter that formats output through the given strategy and keeps the application it was
 * built with.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

class AppCallbackAdapter extends AndroidLogAdapter {
    final MyApplication application;

    AppCallbackAdapter(MyApplication MyApplication, FormatStrategy lifecycleCallback) {
        super(lifecycleCallback);
        application = MyApplication;
    }

    @Override
    public boolean isLoggable(int errCode, @Nullable String detailMessage) {
        // Every priority and tag passes, so no message is filtered here.
        return true;
    }
}
