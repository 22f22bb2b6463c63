package com.mall.lanchengbang.widget;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The page's side of the JS bridge in a test: sends a message as the page script does (the
 * "yy://" URLs through the WebView's client) and reads what Java hands back in its
 * javascript:...(...) calls, which Robolectric's WebView records.
 */
public final class BridgePage {

    private static final Pattern NATIVE_CALL =
            Pattern.compile("^javascript:WebViewJavascriptBridge\\._handleMessageFromNative\\('(.*)'\\);$");

    private final MyBridgeWebView webView;
    private int lastId;

    public BridgePage(MyBridgeWebView webView) {
        this.webView = webView;
    }

    public WebViewClient client() {
        return shadowOf(webView).getWebViewClient();
    }

    /** The page has loaded: the client injects the page script and sends what Java queued. */
    public void finishLoading() {
        client().onPageFinished(webView, webView.getUrl());
    }

    /**
     * The page has moved to url by its own navigation. (A real WebView's getUrl stays on the page
     * while javascript: urls run; Robolectric's reports the last url loaded.)
     */
    public void at(String url) {
        ReflectionHelpers.setField(shadowOf(webView), "originalUrl", url);
    }

    /**
     * Calls a Java handler as the page's callHandler does and gives the callback id the reply
     * will carry (null data is left out, as the page leaves out undefined).
     */
    public String call(String handlerName, String data) {
        String callbackId = "cb_" + (++lastId) + "_1";
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("callbackId", callbackId);
            message.putOpt("data", data);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        client().shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        client().shouldOverrideUrlLoading(webView,
                "yy://return/_fetchQueue/" + Uri.encode("[" + message + "]"));
        return callbackId;
    }

    /** The last message Java sent to the page, as the page's script parses it; null if none. */
    public JSONObject lastMessage() {
        String url = shadowOf(webView).getLastLoadedUrl();
        Matcher m = url == null ? null : NATIVE_CALL.matcher(url);
        if (m == null || !m.matches()) {
            return null;
        }
        // The WebView decodes the javascript: url once, then the script reads a quoted string.
        String js = unquote(Uri.decode(m.group(1)));
        try {
            return new JSONObject(js);
        } catch (JSONException e) {
            throw new AssertionError(js, e);
        }
    }

    /** The text of a single-quoted JS string literal. */
    private static String unquote(String literal) {
        StringBuilder text = new StringBuilder();
        for (int n = 0; n < literal.length(); n++) {
            char c = literal.charAt(n);
            if (c == '\\' && n + 1 < literal.length()) {
                char e = literal.charAt(++n);
                if (e == 'u') {
                    text.append((char) Integer.parseInt(literal.substring(n + 1, n + 5), 16));
                    n += 4;
                } else {
                    text.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
                }
            } else {
                text.append(c);
            }
        }
        return text.toString();
    }

    /** The reply to callbackId if it is the last message Java sent, else null. */
    public String reply(String callbackId) {
        JSONObject m = lastMessage();
        return m != null && callbackId.equals(m.optString("responseId")) ? m.optString("responseData", null) : null;
    }

    /** True once the last message Java sent answers callbackId. */
    public boolean answered(String callbackId) {
        JSONObject m = lastMessage();
        return m != null && callbackId.equals(m.optString("responseId"));
    }
}
