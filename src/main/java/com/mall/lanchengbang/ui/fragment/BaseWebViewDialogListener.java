package com.mall.lanchengbang.ui.fragment;

import com.github.pelrator.jsbridge.g;
import com.mall.lanchengbang.utils.DialogHelper;

/**
 * Reports the chosen dialog button through the callback as the string "positive" or "negative".
 */
class BaseWebViewDialogListener implements DialogHelper.ButtonCallback {
  final g callback;

  final com.mall.lanchengbang.ui.fragment.BaseWebView webView;

  BaseWebViewDialogListener(com.mall.lanchengbang.ui.fragment.BaseWebView webView,
      g callback) {
    this.webView = webView;
    this.callback = callback;
  }

  @Override
  public void onNegative() {
    callback.a("negative");
  }

  @Override
  public void onPositive() {
    callback.a("positive");
  }
}
