package com.mall.lanchengbang.widget;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;

import com.github.pelrator.jsbridge.BridgeUtil;
import com.github.pelrator.jsbridge.Message;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.AppUtils;
import com.mall.lanchengbang.utils.DialogHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient
{

    private BaseActivity activity;

    private MyBridgeWebView webView;

    /**
     * Either view may be null. Only errorView is toggled here: it is shown on a load error and
     * hidden when a load finishes without one.
     */
    private View emptyView, errorView;

    public BridgeWebViewClient(BaseActivity activity, MyBridgeWebView webView,
            @Nullable View emptyView, @Nullable View errorView)
    {
        this.activity = activity;
        this.webView = webView;
        this.emptyView = emptyView;
        this.errorView = errorView;
    }

    /**
     * Shared across callbacks: it is cleared on each page start, set by onReceivedError and read
     * in onPageFinished.
     */
    private boolean hasError = false;

    private boolean reloadFlag = false;

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
    {
        Log.e("Web", "当前的历史 url " + url + " isReload " + isReload);

        // When the same H5 address was opened again, its first reload triggers one more reload,
        // then sameH5Url is cleared so this happens only once.
        if (isReload && MyApplication.sameH5Url)
        {
            MyApplication.sameH5Url = false;
            view.reload();
        }
    }

    @Override
    public void onLoadResource(WebView view, String url)
    {
        super.onLoadResource(view, url);

        Log.e("Web", "onLoadResource " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);

        Log.e("Web", "onPageFinished " + url);

        // The script is injected on every finished page because each new page starts without it.
        // Startup messages are then dispatched once and the list is nulled.
        BridgeUtil.webViewLoadLocalJs(view, "WebViewJavascriptBridge.js");
        if (webView.getStartupMessage() != null)
        {
            for (Message m : webView.getStartupMessage())
            {
                webView.dispatchToJs(m);
            }
            webView.setStartupMessage(null);
        }
        activity.dismissLoading();
        // After an error in this load the error view stays visible; otherwise a view left up by an
        // earlier failure is hidden.
        if (!hasError && errorView != null && errorView.getVisibility() == View.VISIBLE)
        {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);

        Log.e("Web", "onPageStarted " + url);

        hasError = false;
        try
        {
            // No loading indicator is shown for the blank-space and null hash routes. Any
            // exception while showing it is ignored so that page start continues.
            if (!(url.contains("/#/BlankSpace") || url.contains("/#/null")))
            {
                activity.showLoading();
            }
        }
        catch (Throwable e)
        {
        }
        if (url.contains("https://mclient.alipay.com"))
        {
            webView.setTitleVisible(false);
        }
        else
        {
            webView.setTitleVisible(true);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        activity.dismissLoading();
        hasError = true;
        if (errorView != null)
        {
            errorView.setVisibility(View.VISIBLE);
        }
        Logger
            .json("onReceivedError====" + errorCode + "-----" + description + "----" + failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @TargetApi(24)
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
    {
        // Routes the request-based callback to the string overload, whose base WebViewClient
        // version returns null, so the WebView loads the resource normally.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        try
        {
            // The URL is decoded before the prefix checks so that encoded bridge or scheme URLs
            // still match; if UTF-8 were unsupported, the raw URL is used.
            url = URLDecoder.decode(url, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        if (url.startsWith("yy://return/"))
        { // 如果是返回数据
            this.webView.handleResponse(url);
            return true;
        }
        else if (url.startsWith("yy://"))
        {
            this.webView.fetchQueue();
            return true;
        }
        AppUtils.isAlipayInstalled(this.webView.getContext());
        // Every URL that is not HTTP or HTTPS is consumed by the return true below, even when no
        // external app is launched.
        if (!url.startsWith("http:") && !url.startsWith("https:"))
        {
            if (url.contains("https://mclient.alipay.com"))
            {
                webView.setTitleVisible(false);
            }
            else
            {
                webView.setTitleVisible(true);
            }
            try
            {
                if (url.startsWith("weixin://"))
                {
                    MainActivity.getInstance().resultPending = true;

                    // If the WeChat client is not installed, a message dialog is shown and no
                    // intent is started.
                    if (!AppUtils.isWeixinInstalled(this.webView.getContext()))
                    {
                        DialogHelper
                            .getInstance().showMessage(this.webView.getContext(), "您当前未安装微信客户端，无法进行支付");
                        return true;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent
                        .setData(Uri.parse(url));
                    this.webView.getContext().startActivity(intent);
                }
                else if (url.startsWith("alipays://platformapi/startApp")
                    || url.startsWith("alipays://platformapi/startapp"))
                {
                    MainActivity.getInstance().resultPending = true;

                    if (!AppUtils.isAlipayInstalled(this.webView.getContext()))
                    {
                        return true;
                    }
                }
            }
            catch (Exception e)
            {
                // A failure while starting the intent is logged, and the URL is still consumed.
                e.printStackTrace();
            }
            return true;
        }
        // HTTP and HTTPS URLs fall through to the default, which lets the WebView load them
        // itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

}
