package com.mall.lanchengbang.ui.fragment;

import android.content.Context;

import com.github.pelrator.jsbridge.g;
import com.mall.lanchengbang.retrofit.implement.NetWorkCallback;

import okhttp3.O;

/**
 * Both the response and the failure message go through the same callback method, so the receiver
 * gets a bare string either way.
 */
class BaseWebViewNetCallback extends NetWorkCallback<O> {
  final g callback;
  final com.mall.lanchengbang.ui.fragment.BaseWebView webView;

  BaseWebViewNetCallback(com.mall.lanchengbang.ui.fragment.BaseWebView webView,
      Context context, g callback) {
    super(context);
    this.webView = webView;
    this.callback = callback;
  }

  @Override
  protected void failed(String message) {
    callback.a(message);
  }

  @Override
  protected void success(String response) {
    callback.a(response);
  }
}
