package com.mall.lanchengbang.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BaseWebViewHideHandler extends Handler {
  final BaseWebView webView;

  BaseWebViewHideHandler(BaseWebView webView) {
    this.webView = webView;
  }

  @Override
  public void handleMessage(Message msg) {
    // The check on 0 acts as the hide-mask request code, so code that sends the message must post
    // what == 0.
    if (msg.what == 0) {
      if (webView.maskView != null && webView.maskView.getVisibility() == View.VISIBLE) {
        webView.maskView.setVisibility(View.GONE);
      }
    }
  }
}
