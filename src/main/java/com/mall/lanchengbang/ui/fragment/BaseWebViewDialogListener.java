/*
 * Bridges a native two-button dialog back to the web page. When the user picks a button, the JS
 * bridge callback receives the literal string "negative" or "positive", so the page can tell which
 * button was chosen.
 */
package com.mall.lanchengbang.ui.fragment;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.utils.DialogHelper;

class BaseWebViewDialogListener implements DialogHelper.ButtonCallback {
  final CallBackFunction callback;

  /**
   * The web view is held alongside the callback, but neither button method reads it.
   */
  final com.mall.lanchengbang.ui.fragment.BaseWebView webView;

  BaseWebViewDialogListener(com.mall.lanchengbang.ui.fragment.BaseWebView webView,
      CallBackFunction callback) {
    this.webView = webView;
    this.callback = callback;
  }

  @Override
  public void onNegative() {
    callback.onCallBack("negative");
  }

  @Override
  public void onPositive() {
    callback.onCallBack("positive");
  }
}
