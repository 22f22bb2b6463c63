/*
 * Shows a caller-chosen web page full-screen under a caller-chosen title. setupWebView reads the
 * "url" and "name" intent extras and creates a WebView inside mBrowserFl. It then applies
 * configureWebSettings, installs the view and chrome clients, and loads the URL. The flow matches
 * BrowserActivity except for the source of the page and title, and that file access is turned off
 * here. The shared webView field drives back navigation in onKeyDown and onViewClicked and is torn
 * down in onDestroy.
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

public class BrowserWebActivity extends BaseActivity {
    ImageView mBlack;

    TextView mTitleText;
    TextView titleRightTv;

    ProgressBar mProgressL;

    FrameLayout mBrowserFl;
    /**
     * Null until initView runs setupWebView; the key, click and destroy handlers each check it
     * before use.
     */
    private WebView webView;



    private void setupWebView() {
        // Both extras are read with no default, so a launcher that omits them passes a null title
        // and a null URL on as they are.
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        mBlack.setVisibility(View.VISIBLE);
        mTitleText.setText(name);

        webView =   new WebView(this);
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
         webView.setLayoutParams(layoutParams);
        mBrowserFl.addView(webView);
        // Settings go on before the clients and before loadUrl, so the first page load already
        // uses them.
        BrowserWebActivity.this.configureWebSettings();
         webView.setWebViewClient(new BrowserWebViewClient(BrowserWebActivity.this));
         webView.setWebChromeClient(new BrowserWebChromeClient(BrowserWebActivity.this));
         webView.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings =  webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // With file access off, this WebView cannot read file: URLs from the device, unlike
        // BrowserActivity, which turns it on.
        settings.setAllowFileAccess(false);
        settings.setNeedInitialFocus(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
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
        // Tear-down order: detach from the parent, stop loading, turn scripts off, clear history
        // and children, then destroy last, because the WebView cannot be used after destroy().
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
        // Back key: the event is consumed only when there is page history to go back to; otherwise
        // the activity finishes and super still sees the key.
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
     * Handler for the title-bar back icon: go back one page if possible, otherwise close.
     */
    public void onViewClicked() {
        if ( webView != null && webView.canGoBack()) {
           webView.goBack();
        } else {
            finish();
        }

    }
}
