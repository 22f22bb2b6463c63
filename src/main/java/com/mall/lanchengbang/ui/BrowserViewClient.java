package com.mall.lanchengbang.ui;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link the page opens inside the activity's WebView, so back walks its history.
 */
class BrowserViewClient extends WebViewClient {
  BrowserViewClient(Activity activity) {
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
