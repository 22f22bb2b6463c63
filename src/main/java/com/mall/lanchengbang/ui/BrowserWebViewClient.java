package com.mall.lanchengbang.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link the page opens inside the activity's WebView, so back walks its history.
 */
class BrowserWebViewClient extends WebViewClient {
  final BrowserWebActivity browserWebActivity;

  BrowserWebViewClient(BrowserWebActivity browserWebActivity) {
    this.browserWebActivity = browserWebActivity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
