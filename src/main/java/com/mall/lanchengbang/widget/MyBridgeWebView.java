package com.mall.lanchengbang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.github.pelrator.jsbridge.a_2;
import com.github.pelrator.jsbridge.b_2;
import com.github.pelrator.jsbridge.g;
import com.github.pelrator.jsbridge.h;
import com.github.pelrator.jsbridge.i;
import com.github.pelrator.jsbridge.j;
import com.mall.lanchengbang.callback.BooleanCallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView with a JS bridge. Outgoing messages are queued while startupMessage is non-null,
 * otherwise sent as javascript: URLs. Replies are matched to callbacks by id.
 */
@SuppressLint("SetJavaScriptEnabled")
public class MyBridgeWebView extends WebView implements j {


    private  final String tag = "MyBridgeWebView";

    Map<String, g> responseCallbacks = new HashMap();
    Map<String, a_2> handlers = new HashMap();
    a_2 defaultHandler = new h();
    private BooleanCallback titleListener;

    public void setDefaultHandler(a_2 handler) {
        this.defaultHandler = handler;
    }

    public MyBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initWebView();
    }

    public MyBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initWebView();
    }

    public MyBridgeWebView(Context context) {
        super(context);

        initWebView();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {

        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.getSettings().setJavaScriptEnabled(true);
        // Content debugging is turned on only on API 19+ and only for debuggable builds.
        if (Build.VERSION.SDK_INT >= 19
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public List<i> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<i> startupMessage) {
        this.startupMessage = startupMessage;
    }

    private long callbackId = 0L;
    /**
     * This list starts non-null, so messages are queued. setStartupMessage(null) makes
     * queueMessage send them straight away.
     */
    private List<i> startupMessage = new ArrayList();

    public void handleResponse(String data) {
        String responseId = b_2.b(data);
        g responseCallback = this.responseCallbacks.get(responseId);
        String responseData = b_2.a(data);
        if (null != responseCallback) {
            responseCallback.a(responseData);
            // Each callback runs once and is then removed. Replies with unknown ids are ignored.
            this.responseCallbacks.remove(responseId);
        }

    }

    public void setOnTitleListener(BooleanCallback listener){
        this.titleListener = listener;
    }

    public void setTitleVisible(boolean isVisiable){

        if(titleListener != null){
            titleListener.onResult(isVisiable);
        }
    }

    private void buildMessage(String data, String handlerName, g responseCallback) {

        i message = new i();
        if (!TextUtils.isEmpty(handlerName)) {
            message.b(handlerName);
        }

        if (responseCallback != null) {
            ++this.callbackId;
            // The id is the counter plus this thread's CPU time, for example "JAVA_CB_3_1520".
            String callbackStr = String.format("JAVA_CB_%s", callbackId + "_" + SystemClock.currentThreadTimeMillis());
            this.responseCallbacks.put(callbackStr, responseCallback);
            message.a(callbackStr);
        }

        if (!TextUtils.isEmpty(data)) {
            message.c(data);
        }

        queueMessage(message);
    }

    final void queueMessage(i message) {
        if (this.startupMessage != null) {
            this.startupMessage.add(message);
        } else {
            this.dispatchToJs(message);
        }

    }


    void dispatchToJs(i message) {
        String format = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
        // Backslashes not followed by u, t, r or n are doubled, and unescaped quotes are escaped,
        // so the payload fits inside the single-quoted JS string. Percent sequences are encoded
        // again, so %7B becomes %257B and one round of URL decoding restores it.
        String url = String.format(format, message.f()
                .replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2")
                .replaceAll("(?<=[^\\\\])(\")", "\\\\\"")
                .replaceAll("(?<=[^\\\\])(')", "\\\\'")
                .replaceAll("%7B", URLEncoder.encode("%7B"))
                .replaceAll("%7D",URLEncoder.encode("%7D"))
                .replaceAll("%22",URLEncoder.encode("%22"))
                .replaceAll("%2F",URLEncoder.encode("%2F"))
                .replaceAll("%2B",URLEncoder.encode("%2B"))
                .replaceAll("%3D",URLEncoder.encode("%3D"))
                .replaceAll("%3A",URLEncoder.encode("%3A"))
                .replaceAll("%23",URLEncoder.encode("%23")));
        // Calls made off the main thread send nothing.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.loadUrl(url);
        }

    }


    public void fetchQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            String js = "javascript:WebViewJavascriptBridge._fetchQueue();";
            this.callJs(js, new BridgeMessageHandler(this));
        }

    }

    public void callJs(String js,g handler) {
        this.loadUrl(js);
        // The handler is stored under the key that b_2.c derives from the script.
        String callbackStr = b_2.c(js);
        this.responseCallbacks.put(callbackStr, handler);
    }


    public void registerHandler(String handlerName, a_2 handler) {
        // A null handler is ignored. Registering the same name again replaces the old handler.
        if (handler != null) {
            this.handlers.put(handlerName, handler);
        }

    }

    public void sendMessage(String data, String handlerName, g callback) {
        this.buildMessage(data, handlerName, callback);
    }


}
