package com.mall.lanchengbang.ui;

/**
 * Keeps every link the page opens inside the activity's WebView, so back walks its history.
 */
class BrowserWebViewClient extends BrowserViewClient {
  BrowserWebViewClient(BrowserWebActivity browserWebActivity) {
    super(browserWebActivity);
  }
}
