/*
 * Stand-in for JsBridge's com.github.pelrator.jsbridge.DefaultHandler (WebViewJavascriptBridge for
 * Android): takes the page messages that name no handler.
 */
package com.github.pelrator.jsbridge;

import android.util.Log;

public class DefaultHandler implements BridgeHandler {

    private static final String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        // No Java side handles an unnamed message: it is logged and answered without data, so the
        // page's callback still runs.
        Log.w(TAG, "message without handler: " + data);
        if (function != null) {
            function.onCallBack(null);
        }
    }
}
