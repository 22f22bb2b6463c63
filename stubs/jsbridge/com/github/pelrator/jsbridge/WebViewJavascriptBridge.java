/*
 * Stand-in for JsBridge's com.github.pelrator.jsbridge.WebViewJavascriptBridge (WebViewJavascriptBridge
 * for Android): marks a WebView that carries the bridge. The app's widget.MyBridgeWebView sends with
 * its own sendMessage/callHandler, so the interface holds no members.
 */
package com.github.pelrator.jsbridge;

public interface WebViewJavascriptBridge {
}
