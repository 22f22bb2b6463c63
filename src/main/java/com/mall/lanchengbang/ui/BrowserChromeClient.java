/*
 * Drives BrowserActivity's progress bar from the web view's load progress, showing and updating it
 * while loading and hiding it at 100.
 */
package com.mall.lanchengbang.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserChromeClient extends WebChromeClient {
  final BrowserActivity browserActivity;

  BrowserChromeClient(BrowserActivity browserActivity) {
    this.browserActivity = browserActivity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // Any value below 100, for example 45, shows the bar at 45; only exactly 100 hides it.
    if (newProgress != 100) {
      browserActivity.mProgressL.setVisibility(View.VISIBLE);
      browserActivity.mProgressL.setProgress(newProgress);
    } else {
      browserActivity.mProgressL.setVisibility(View.GONE);
      browserActivity.mProgressL.setProgress(newProgress);
    }
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    // Only the default handling runs; this class does not display the title.
    super.onReceivedTitle(view, title);
  }
}
