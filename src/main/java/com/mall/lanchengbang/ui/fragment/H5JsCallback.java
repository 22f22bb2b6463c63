/*
 * Holds an H5Fragment reference and implements the bridge callback with an empty onCallBack, so
 * any data passed to it is ignored.
 */
package com.mall.lanchengbang.ui.fragment;

import com.github.pelrator.jsbridge.CallBackFunction;

class H5JsCallback implements CallBackFunction {
    final H5Fragment fragment;

    H5JsCallback(H5Fragment h5Fragment) {
        fragment = h5Fragment;
    }

    @Override
    public void onCallBack(String data) {
    }
}
