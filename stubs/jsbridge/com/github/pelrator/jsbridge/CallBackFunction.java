/*
 * Stand-in for JsBridge's com.github.pelrator.jsbridge.CallBackFunction (WebViewJavascriptBridge for
 * Android): receives the reply data of one bridge message.
 */
package com.github.pelrator.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
