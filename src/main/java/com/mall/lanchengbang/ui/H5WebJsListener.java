/*
 * A JS bridge callback tied to an H5WebActivity whose onCallBack does nothing with the response
 * string it receives.
 */
package com.mall.lanchengbang.ui;

import com.github.pelrator.jsbridge.CallBackFunction;

class H5WebJsListener implements CallBackFunction {
    final H5WebActivity activity;

    H5WebJsListener(H5WebActivity H5WebActivity) {
        activity = H5WebActivity;
    }

    @Override
    public void onCallBack(String string) {
    }
}
