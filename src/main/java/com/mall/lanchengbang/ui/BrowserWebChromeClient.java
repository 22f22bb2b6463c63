/*
 * Mirrors web page load progress onto BrowserWebActivity's progress bar, keeping it visible and
 * updated until the page reports 100.
 */
package com.mall.lanchengbang.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserWebChromeClient extends WebChromeClient {
  final BrowserWebActivity browserWebActivity;

  BrowserWebChromeClient(BrowserWebActivity browserWebActivity) {
    this.browserWebActivity = browserWebActivity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // For example 60 shows the bar at 60, while exactly 100 hides it after setting the final
    // value.
    if (newProgress != 100) {
      browserWebActivity.mProgressL.setVisibility(View.VISIBLE);
      browserWebActivity.mProgressL.setProgress(newProgress);
    } else {
      browserWebActivity.mProgressL.setVisibility(View.GONE);
      browserWebActivity.mProgressL.setProgress(newProgress);
    }
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    // The received title is only passed to the default handling and is not shown by this class.
    super.onReceivedTitle(view, title);
  }
}
