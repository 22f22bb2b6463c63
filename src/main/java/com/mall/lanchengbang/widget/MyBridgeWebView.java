/*
 * WebView carrying a JavaScript bridge: buildMessage turns data, a handler name and an optional
 * callback into a Message, and queueMessage either buffers it in startupMessage or sends it
 * through dispatchToJs as a javascript: URL. Callbacks wait in responseCallbacks under a generated
 * id until handleResponse receives a return URL carrying that id. It also forwards
 * title-visibility requests to a BooleanCallback.
 */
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

import com.github.pelrator.jsbridge.BridgeHandler;
import com.github.pelrator.jsbridge.BridgeUtil;
import com.github.pelrator.jsbridge.CallBackFunction;
import com.github.pelrator.jsbridge.DefaultHandler;
import com.github.pelrator.jsbridge.Message;
import com.github.pelrator.jsbridge.WebViewJavascriptBridge;
import com.mall.lanchengbang.callback.BooleanCallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class MyBridgeWebView extends WebView implements WebViewJavascriptBridge {


    private  final String tag = "MyBridgeWebView";

    /**
     * Pending callbacks keyed by callback id; handleResponse removes each one after its single
     * call.
     */
    Map<String, CallBackFunction> responseCallbacks = new HashMap();
    /**
     * Handlers keyed by name; registering a name again replaces the earlier handler.
     */
    Map<String, BridgeHandler> handlers = new HashMap();
    BridgeHandler defaultHandler = new DefaultHandler();
    private BooleanCallback titleListener;

    public void setDefaultHandler(BridgeHandler handler) {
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
        // Remote debugging of web contents is turned on only on API 19 and later, and only for
        // debuggable app builds.
        if (Build.VERSION.SDK_INT >= 19
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    private long callbackId = 0L;
    /**
     * While this list is non-null every outgoing message is appended to it instead of being sent;
     * setStartupMessage(null) switches to direct dispatch.
     */
    private List<Message> startupMessage = new ArrayList();

    public void handleResponse(String data) {
        String responseId = BridgeUtil.getFunctionFromReturnUrl(data);
        CallBackFunction responseCallback = this.responseCallbacks.get(responseId);
        String responseData = BridgeUtil.getDataFromReturnUrl(data);
        // A response with no matching id, or one already answered, is ignored.
        if (null != responseCallback) {
            responseCallback.onCallBack(responseData);
            this.responseCallbacks.remove(responseId);
        }

    }

    public void setOnTitleListener(BooleanCallback listener){
        this.titleListener = listener;
    }

    public void setTitleVisible(boolean isVisiable){

        // With no listener set the request is dropped.
        if(titleListener != null){
            titleListener.onResult(isVisiable);
        }
    }

    private void buildMessage(String data, String handlerName, CallBackFunction responseCallback) {

        Message message = new Message();
        if (!TextUtils.isEmpty(handlerName)) {
            message.setHandlerName(handlerName);
        }

        if (responseCallback != null) {
            ++this.callbackId;
            // Ids join a per-view counter and the current thread's CPU time in ms; the third
            // callback at 1520 ms yields "JAVA_CB_3_1520".
            String callbackStr = String.format("JAVA_CB_%s", callbackId + "_" + SystemClock.currentThreadTimeMillis());
            this.responseCallbacks.put(callbackStr, responseCallback);
            message.setCallbackId(callbackStr);
        }

        // An empty handler name or empty data leaves that message field unset.
        if (!TextUtils.isEmpty(data)) {
            message.setData(data);
        }

        queueMessage(message);
    }

    final void queueMessage(Message message) {
        if (this.startupMessage != null) {
            this.startupMessage.add(message);
        } else {
            this.dispatchToJs(message);
        }

    }


    void dispatchToJs(Message message) {
        String format = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
        String url = String.format(format, message.toJson()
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
        // loadUrl runs only on the main thread; a call from any other thread sends nothing.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.loadUrl(url);
        }

    }


    public void fetchQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            String js = "javascript:WebViewJavascriptBridge._fetchQueue();";
            // callJs registers BridgeMessageHandler under the name parsed from this script.
            this.callJs(js, new BridgeMessageHandler(this));
        }

    }

    public void callJs(String js,CallBackFunction handler) {
        this.loadUrl(js);
        // The handler is stored under the key that BridgeUtil.parseFunctionName derives from the script.
        String callbackStr = BridgeUtil.parseFunctionName(js);
        // Calling callJs again with the same script replaces the earlier handler.
        this.responseCallbacks.put(callbackStr, handler);
    }


    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, keeping any handler already registered under that name.
        if (handler != null) {
            this.handlers.put(handlerName, handler);
        }

    }

    /**
     * sendMessage and callHandler build the same message and differ only in argument order.
     */
    public void sendMessage(String data, String handlerName, CallBackFunction callback) {
        this.buildMessage(data, handlerName, callback);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        this.buildMessage(data, handlerName, callback);
    }


}
