/*
 * Stand-in for JsBridge's com.github.pelrator.jsbridge.BridgeUtil (WebViewJavascriptBridge for
 * Android): the URL wire between the page and Java, and loading the page-side script.
 * Page -> Java: "yy://__QUEUE_MESSAGE__/" asks Java to fetch the page's queue, and
 * "yy://return/<function>/<data>" carries the answer ("yy://return/_fetchQueue/<json array>").
 */
package com.github.pelrator.jsbridge;

import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class BridgeUtil {

    public static final String YY_RETURN_DATA = "yy://return/";
    public static final String SPLIT_MARK = "/";
    public static final String JAVASCRIPT_STR = "javascript:";
    public static final String JS_BRIDGE_PREFIX = "javascript:WebViewJavascriptBridge.";

    /**
     * The data part of a return url: all after "yy://return/<function>/".
     */
    public static String getDataFromReturnUrl(String url) {
        String rest = url.startsWith(YY_RETURN_DATA) ? url.substring(YY_RETURN_DATA.length()) : url;
        int mark = rest.indexOf(SPLIT_MARK);
        return mark < 0 ? null : rest.substring(mark + 1);
    }

    /**
     * The function part of a return url, e.g. "_fetchQueue".
     */
    public static String getFunctionFromReturnUrl(String url) {
        String rest = url.startsWith(YY_RETURN_DATA) ? url.substring(YY_RETURN_DATA.length()) : url;
        int mark = rest.indexOf(SPLIT_MARK);
        return mark < 0 ? rest : rest.substring(0, mark);
    }

    /**
     * The bridge function a javascript: url calls:
     * "javascript:WebViewJavascriptBridge._fetchQueue();" gives "_fetchQueue".
     */
    public static String parseFunctionName(String jsUrl) {
        String call = jsUrl.startsWith(JS_BRIDGE_PREFIX) ? jsUrl.substring(JS_BRIDGE_PREFIX.length()) : jsUrl;
        int paren = call.indexOf('(');
        return paren < 0 ? call : call.substring(0, paren);
    }

    /**
     * Runs the script in asset path on the page. It goes as one javascript: url, so lines that are
     * only a // comment are dropped and the lines are joined with spaces.
     */
    public static void webViewLoadLocalJs(WebView view, String path) {
        StringBuilder js = new StringBuilder();
        try (InputStream in = view.getContext().getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().startsWith("//")) {
                    js.append(line).append(' ');
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        view.loadUrl(JAVASCRIPT_STR + js);
    }
}
