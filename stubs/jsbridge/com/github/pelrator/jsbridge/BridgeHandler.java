/*
 * Stand-in for JsBridge's com.github.pelrator.jsbridge.BridgeHandler (WebViewJavascriptBridge for
 * Android): a Java handler that the page calls by name.
 */
package com.github.pelrator.jsbridge;

public interface BridgeHandler {

    /**
     * Handles the data of one page message; the reply, if any, goes to function.
     */
    void handler(String data, CallBackFunction function);
}
