/*
 * Shows one fixed web page full-screen inside this screen's layout. initView calls setupWebView,
 * which creates a WebView at runtime and adds it to mBrowserFl. It then applies
 * configureWebSettings and installs the view and chrome clients before loading the page, so the
 * first load already uses those settings. The webView field is shared by onKeyDown and
 * onViewClicked, which step back through page history before closing, and by onDestroy, which
 * tears the view down. BrowserActivity_ViewBinding assigns the title-bar views.
 */
package com.mall.lanchengbang.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.base.BaseActivity;

public class BrowserActivity extends BaseActivity {
    /**
     * Title-bar back icon; setupWebView makes it visible and the binding attaches its click
     * listener.
     */
    ImageView mBlack;

    TextView mTitleText;
    TextView titleRightTv;

    ProgressBar mProgressL;

    FrameLayout mBrowserFl;
    /**
     * Assigned only in setupWebView, so it stays null until initView runs; the key, click and
     * destroy handlers each check it for null first.
     */
    private WebView webView;



    private void setupWebView() {
        mBlack.setVisibility(View.VISIBLE);
        mTitleText.setText("星辰隐私政策");

        // The WebView is built in code rather than inflated, and is sized MATCH_PARENT in both
        // directions so it fills mBrowserFl.
        webView =   new WebView(this);
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
         webView.setLayoutParams(layoutParams);
        mBrowserFl.addView(webView);
        // Settings are applied before the clients are set and before loadUrl, so the first request
        // already runs with JavaScript, DOM storage and no cache.
        BrowserActivity.this.configureWebSettings();
         webView.setWebViewClient(new BrowserViewClient(BrowserActivity.this));
         webView.setWebChromeClient(new BrowserChromeClient(BrowserActivity.this));
         webView.loadUrl("https://shop.example/upload/protocol.html");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings =  webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network instead of using a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // A fixed text zoom of 100 keeps the system font scale from resizing the page text.
        settings.setTextZoom(100);
        settings.setBlockNetworkImage(false);
        int sdkInt = Build.VERSION.SDK_INT;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocal;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(), because a WebView must be out
        // of the view hierarchy when it is destroyed. Loading is stopped and scripts are turned
        // off first, so nothing runs against the view while it is torn down.
        if (webView != null) {
            ViewParent parent =  webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView( webView);
            }
           webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
           webView.clearHistory();
           webView.clearView();
           webView.removeAllViews();
           webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: if the WebView has history, go back one page and consume the event; otherwise
        // finish the activity and still pass the key to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ( webView != null && webView.canGoBack()) {
               webView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies the same back-then-close rule as the back key, for the title-bar icon; with no
     * history or no WebView, it finishes.
     */
    public void onViewClicked() {
        if ( webView != null && webView.canGoBack()) {
           webView.goBack();
        } else {
            finish();
        }

    }
}
