package com.mall.lanchengbang.ui.fragment;

import android.content.Context;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.retrofit.implement.NetWorkCallback;

import okhttp3.ResponseBody;

class BaseWebViewNetCallback extends NetWorkCallback<ResponseBody> {
  final CallBackFunction callback;
  final com.mall.lanchengbang.ui.fragment.BaseWebView webView;

  BaseWebViewNetCallback(com.mall.lanchengbang.ui.fragment.BaseWebView webView,
      Context context, CallBackFunction callback) {
    super(context);
    this.webView = webView;
    this.callback = callback;
  }

  /**
   * The failure text goes to the same callback as a success, and no prefix or flag is added, so
   * the page must tell the two apart by the content.
   */
  @Override
  protected void failed(String message) {
    callback.onCallBack(message);
  }

  @Override
  protected void success(String response) {
    callback.onCallBack(response);
  }
}
