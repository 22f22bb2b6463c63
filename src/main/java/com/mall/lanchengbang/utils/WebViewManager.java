/*
 * Holds one WebView, plus its loading and error views, in static fields shared by every caller,
 * and wires it up as the JavaScript bridge between H5 pages and native code. init must run before
 * the getters return anything non-null. The web view is created only on the first init call, but
 * every call inflates new loading and error views, reapplies the settings and re-registers each
 * handler bound to the given activity. Handlers answer page requests for HTTP posts, login state,
 * IP and dialogs, and they turn navigation requests into MyApplication static flags followed by a
 * MainActivity launch.
 */
package com.mall.lanchengbang.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.widget.BridgeWebViewClient;
import com.mall.lanchengbang.widget.MyBridgeWebView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewManager {
    private static MyBridgeWebView webView;
    private static View loadingView;
    private static View errorView;

    public static void init(BaseActivity activity) {
        // Only the first call creates the view; later calls reuse it and just reconfigure it.
        if (webView == null) {
            webView = new MyBridgeWebView(activity);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        webView.setLayoutParams(params);

        webView.setBackgroundResource(R.drawable.window_bg);

        // Inflated with no parent, so nothing is attached here; BridgeWebViewClient receives them,
        // and callers fetch them through the getters.
        loadingView = LayoutInflater.from(activity).inflate(R.layout.loading_anim, null);
        loadingView.setVisibility(View.GONE); // 默认隐藏

        errorView = LayoutInflater.from(activity).inflate(R.layout.layout_error, null);
        errorView.setVisibility(View.GONE); // 默认隐藏

        // 配置 WebView
        configureWebView(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void configureWebView(BaseActivity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load come from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setTextZoom(100);
        settings.setBlockNetworkImage(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources, such as
            // images, on API 21 and above.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);


        webView.setWebViewClient(new BridgeWebViewClient(activity,webView, loadingView, errorView));



        // Expects a message such as {"url":"...","params":{...}}; url is appended to
        // Constants.apiBaseUrl and params becomes the JSON body. If the message is not valid JSON,
        // url stays empty and the body is {}.
        webView.registerHandler("requestPost", (message, callback) -> {
            String url = "";
            JSONObject params = null;
            try {
                JSONObject jsonObject = new JSONObject(message);
                url = jsonObject.optString("url");
                params = jsonObject.optJSONObject("params");
                Log.i("TAG","H5 给到的请求参数"+params);

            } catch (JSONException e) {
                e.fillInStackTrace();
            }

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    params != null ? params.toString() : "{}"
            );

            // The call is asynchronous; BridgeResponseCallback later hands the response body or
            // the error text back to the page.
            RetrofitUtils.getInstance().getApi()
                    .call(Constants.apiBaseUrl + url, body)
                    .enqueue(new BridgeResponseCallback(activity, callback));
        });

        // Replies "1" when a non-empty mall_cookie is stored and "0" when it is missing or empty;
        // the message itself is ignored.
        webView.registerHandler("getLoginState", (message, callback) -> {
            // 检测登录接口，返回结果
            String mall_cookie = PreferenceUtils.getString(activity, "mall_cookie", "");
            Log.i("TAG","检查是否已经登录 ");

            if (TextUtils.isEmpty(mall_cookie)) {
                Log.i("TAG","检查是否已经登录 0000");

                // 未登录
                callback.onCallBack("0");
            } else {
                // 已登录
                Log.i("TAG","检查是否已经登录 1111");

                callback.onCallBack("1");
            }
        });


        webView.registerHandler("getMerchantId", (message, callback) -> {
            Log.e("TAG", "给H5上传的getMerchantId M0000075" );

            callback.onCallBack("M0000075");

        });

        // Clears the stored cookie before opening LoginActivity, so getLoginState reports "0"
        // until a new cookie is saved; the page gets no reply.
        webView.registerHandler("appLogin", (message, callback) -> {
            Log.i("TAG","调用登录功能 --------- ");
            PreferenceUtils.remove(activity, "mall_cookie");
            activity.startActivity(new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        });

        // Clears the cookie and posts a NameValue event named loginOut for EventBus subscribers;
        // the page gets no reply.
        webView.registerHandler("appLogout", (message, callback) -> {
            Log.i("TAG","调用退出功能 --------- 、、、、333");
            PreferenceUtils.remove(activity, "mall_cookie");
            NameValue event = new NameValue();
            event.setName("loginOut");
            EventBus.getDefault().post(event);
        });

        webView.registerHandler("getIP", (message, callback) -> {
            // View.post runs the reply on the UI thread, whichever thread delivers the IP result.
            PriceUtils.getIpAddress(result -> webView.post(() -> callback.onCallBack(result)));
        });

        webView.registerHandler("showAlertDialog", (message, callback) -> {
            // The raw message goes to DialogHelper unchanged, and DialogResultCallback replies
            // "negative" or "positive".
            DialogHelper.getInstance().showDialog(activity, message, new DialogResultCallback(callback));

        });

        //切换主页tab，跳转原生
        webView.registerHandler("switchNavTab", (data, callback) -> {
            Log.i("TAG","switchNavTab 跳转原生"+data);

            try {
                JSONObject obj = new JSONObject(data);
                // tabIndex "0" to "3" map to toHome, toSort, toShop and toMe. Any other value
                // leaves pendingNavigation as it was, and MainActivity is launched either way,
                // even after a JSON error.
                String state = (String) obj.get("tabIndex");

                switch (state) {
                    case "0":
                        MyApplication.pendingNavigation = "toHome";
                        break;
                    case "1":
                        MyApplication.pendingNavigation = "toSort";

                        break;
                    case "2":
                        MyApplication.pendingNavigation = "toShop";

                        break;
                    case "3":
                        MyApplication.pendingNavigation = "toMe";

                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Both static flags are set before the launch, so they are already in place when
            // MainActivity starts.
            MyApplication.refreshMineOnResume = true;
            Intent it = new Intent(activity, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(it);
            // When the web view is shared, it is moved to a blank page after control passes to the
            // native screen.
            if (Constants.useSharedWebView) {
                webView.loadUrl("https://mall.example/mall/#/BlankSpace");


            }
        });
        //切换主页tab，跳转原生
        webView.registerHandler("toShoppingCart", (data, callback) -> {
            Log.i("TAG","data 调用----跳转购物车");

            Intent it = new Intent(activity, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Same hand-off as switchNavTab, but always to the shop tab and without setting
            // refreshMineOnResume.
            MyApplication.pendingNavigation = "toShop";

            activity.startActivity(it);
            if (Constants.useSharedWebView) {

                webView.loadUrl("https://mall.example/mall/#/BlankSpace");
            }
        });
        //切换主页tab，跳转原生
        webView.registerHandler("updateUserInfo", (data, callback) -> {
            // Same hand-off, always to the me tab, with refreshMineOnResume set.
            MyApplication.refreshMineOnResume = true;
            Intent it = new Intent(activity, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.pendingNavigation = "toMe";

            activity.startActivity(it);
            if (Constants.useSharedWebView) {
                webView.loadUrl("https://mall.example/mall/#/BlankSpace");
            }
        });

    }

    // 获取 loadingView 的公共方法
    public static View getLoadingView() {
        return loadingView;
    }

    /**
     * Each of the three getters returns null until init has run.
     */
    public static MyBridgeWebView getWebView() {
        return webView;
    }

    public static View getErrorView() {
        return errorView;
    }

}
