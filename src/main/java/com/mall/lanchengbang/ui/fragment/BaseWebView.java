/*
 * Hosts a JavaScript-bridge WebView in an abstract fragment whose subclass supplies the start URL.
 * onCreateView binds the layout, builds the WebView with hidden error and mask overlays, wires the
 * back button, registers the named handlers that page scripts call, and subscribes to EventBus.
 * Handlers and events share flags on the fragment (loggingIn, shareCallback, pagerIndex,
 * externalLinkOpened), so a page request, the login screen or a share result changes what a later
 * call does. File uploads go from onShowFileChooser to a bottom dialog, then through
 * onActivityResult and handleActivityResultCode, and end at the stored WebView callback.
 */
package com.mall.lanchengbang.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.StubPhotoSelector;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.AppUtils;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.KeyboardResizer;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.utils.StubCropper;
import com.mall.lanchengbang.utils.ToastUtils;
import com.mall.lanchengbang.widget.ImageBottomDialog;
import com.mall.lanchengbang.widget.MyBridgeWebView;
import com.mall.lanchengbang.widget.ShareBottomDialog;
import com.yalantis.ucrop.UCrop;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebView extends Fragment {
    FrameLayout homeBox;
    View mLiuhai;
    ImageView mBack;
    ImageView mShareBtn;
    TextView mTitle;
    RelativeLayout mTitleBox;

    /**
     * Cast from getActivity in initWebView, so the fragment must be hosted by MainActivity or the
     * cast throws; its support fragment manager shows the share dialog.
     */
    private MainActivity activity;
    private String url;
    private MyBridgeWebView webView;
    View maskView;
    private View errorView;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser; handleActivityResultCode answers it with the cropped Uri and
     * cancelFileChooser with null, and uploadMessage is checked first wherever both are tested.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private StubPhotoSelector imageOptionAdapter;
    private StubCropper imageChooser;
    /**
     * Callback from the latest shareLink request, answered later in handleEvent when a weXinShare
     * event arrives with the share result.
     */
    private CallBackFunction shareCallback;
    /**
     * True only when shouldHideBack returned true; setTitle then keeps the back arrow hidden for
     * one specific title even when the page asks to show it.
     */
    private boolean isRootPage;
    /**
     * Stops repeated appLogin calls from opening more than one login screen; the logout handler
     * and the logout and loginNo events clear it again.
     */
    private boolean loggingIn = false;
    Unbinder unbinder;
    /**
     * Sent to page scripts by getPagerIndex; stays "0" unless initWebView matches the start URL to
     * one of three known pages.
     */
    private String pagerIndex = "0";

    abstract public String getInitialUrl();


    /**
     * Set by the externalLink handler so the next goBack reloads the start URL instead of
     * delegating to the page.
     */
    private boolean externalLinkOpened = false;

    /**
     * Its message 0 is scheduled by showMask; onDestroyView drops every pending message so none
     * runs after the views are gone.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new BaseWebViewHideHandler(this);

    /**
     * Runs after initWebView because errorView is inflated there; the refresh button reloads
     * whatever page the WebView currently holds.
     */
    private void bindClickListeners() {
        mBack.setOnClickListener(view -> goBack());
        ((TextView) errorView.findViewById(R.id.tv_refresh_btn)).setOnClickListener(view -> webView.reload());
    }

    private void initWebView() {

        activity = (MainActivity) getActivity();
        if (PreferenceUtils.getBoolean(getContext(), "liuhai", false)) {
            //android获取顶部statubar高度(刘海屏)
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Stays 0 when the platform dimen is not found, which collapses mLiuhai to zero
            // height.
            int height = 0;
            if (resourceId > 0) {
                height = activity.getResources().getDimensionPixelSize(resourceId);
            }
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            mLiuhai.setLayoutParams(ll);
        }

        // Kept as the start URL: goBack reloads it after an external link, and handleEvent
        // compares it with the cart path.
        url = getInitialUrl();

        KeyboardResizer.assistActivity(activity);

        if (shouldHideBack()) {
            isRootPage = true;
            mBack.setVisibility(View.GONE);
        }

        // Exact string match on full URLs, for example webBaseUrl plus cartPagePath gives "2"; a
        // URL with extra query text falls through and keeps "0".
        if ((Constants.webBaseUrl + Constants.mainPagePath).equals(url))
            pagerIndex = "1";
        else if ((Constants.webBaseUrl + Constants.cartPagePath).equals(url))
            pagerIndex = "2";
        else if ((Constants.webBaseUrl + Constants.minePagePath).equals(url))
            pagerIndex = "3";

        webView = new MyBridgeWebView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webView.setBackgroundResource(R.color.page_background);
        // Added first so errorView and maskView, added after it, are drawn on top within the
        // FrameLayout.
        homeBox.addView(webView);

        maskView = LayoutInflater.from(activity).inflate(R.layout.webview_mask, null);
        maskView.setVisibility(View.GONE);

        errorView = LayoutInflater.from(activity).inflate(R.layout.web_error_layout, null);
        errorView.setVisibility(View.GONE);

        homeBox.addView(errorView);
        homeBox.addView(maskView);

        configureWebSettings();
        webView.setWebChromeClient(new FileChooserChromeClient());
        // Downloads are not saved by the app; the download URL is handed to whichever activity
        // handles a VIEW intent for it.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        });

        if (!TextUtils.isEmpty(url)) {
            // Posted to the WebView's message queue so the load starts after the rest of
            // onCreateView, including handler registration, has run.
            webView.post(() -> webView.loadUrl(url));
        }
    }

    /**
     * Each name registered here can be called from page scripts through the bridge; jsCallback
     * carries the reply back, and several handlers never call it.
     */
    private void registerJsHandlers() {
        // Expects JSON with a url path and a params object, e.g. {"url":"a/b","params":{"x":1}}
        // sends body {"x":1} to apiBaseUrl + "a/b"; malformed data gives an empty path and body
        // {}, and BaseWebViewNetCallback gets jsCallback for the reply.
        webView.registerHandler("requestPost", (data, jsCallback) -> {
            String url = "";
            JSONObject object = null;
            try {
                JSONObject json = new JSONObject(data);
                url = json.optString("url");
                object = json.optJSONObject("params");
            } catch (JSONException ignored) {
                ignored.fillInStackTrace();
            }
            if (object == null) object = new JSONObject();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            RetrofitUtils.getInstance().getApi().call(Constants.apiBaseUrl + url, body)
                    .enqueue(new BaseWebViewNetCallback(this, activity, jsCallback));
        });

        // Ignored while loggingIn is set; otherwise the stored cookie is cleared before
        // LoginActivity opens, and the page gets no reply.
        webView.registerHandler("appLogin", (data, jsCallback) -> {
            if (loggingIn) return;
            PreferenceUtils.remove(activity, "mall_cookie");
            loggingIn = true;
            startActivity(new Intent(activity, LoginActivity.class));
        });

        // Posts a logout NameValue on EventBus, which this fragment's own handleEvent also
        // receives.
        webView.registerHandler("logout", (data, jsCallback) -> {
            loggingIn = false;
            PreferenceUtils.remove(activity, "mall_cookie");
            NameValue nameValue = new NameValue();
            nameValue.setName("logout");
            EventBus.getDefault().post(nameValue);
        });

        webView.registerHandler("getPagerIndex", (data, jsCallback) -> jsCallback.onCallBack(pagerIndex));

        webView.registerHandler("loginState", (data, jsCallback) -> {
            if (TextUtils.isEmpty(PreferenceUtils.getString(activity, "mall_cookie", ""))) {
                jsCallback.onCallBack("0");
            } else {
                jsCallback.onCallBack("1");
            }
        });

        // The reply is posted through the WebView so it reaches the bridge on the UI thread,
        // whatever thread the address lookup answers on.
        webView.registerHandler("getIP", (data, jsCallback) -> PriceUtils.getIpAddress(ip -> webView.post(() -> jsCallback.onCallBack(ip))));

        // Reads title, flag, color and hideTitle; flag "0" hides the back arrow, "1" shows it
        // except in the root-page case, any other value leaves it, and a non-empty hideTitle hides
        // the whole bar.
        webView.registerHandler("setTitle", (data, jsCallback) -> {
            try {
                JSONObject json = new JSONObject(data);
                String title = json.optString("title");
                mTitle.setText(title);
                String flag = json.optString("flag");
                String color = json.optString("color");
                String hideTitle = json.optString("hideTitle");
                if ("0".equals(flag))
                    mBack.setVisibility(View.GONE);
                else if ("1".equals(flag)) {
                    if (isRootPage && "购物车".equals(title))
                        mBack.setVisibility(View.GONE);
                    else
                        mBack.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(hideTitle))
                    mTitleBox.setVisibility(View.GONE);
                else
                    mTitleBox.setVisibility(View.VISIBLE);
                // An invalid color such as "red1" makes parseColor throw IllegalArgumentException,
                // caught below, after the title and back arrow have already changed; an empty
                // color resets both bars to white.
                if (!TextUtils.isEmpty(color)) {
                    mLiuhai.setBackgroundColor(Color.parseColor(color));
                    mTitleBox.setBackgroundColor(Color.parseColor(color));
                } else {
                    mLiuhai.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mTitleBox.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        });

        webView.registerHandler("externalLink", (data, jsCallback) -> externalLinkOpened = true);

        // Opens the share dialog with the raw request only when AppUtils.isWeChatInstalled passes,
        // keeping jsCallback for the later share event; otherwise a toast shows and the page gets
        // no reply.
        webView.registerHandler("shareLink", (data, jsCallback) -> {
            if (AppUtils.isWeChatInstalled(activity)) {

                ShareBottomDialog bottomDialog = new ShareBottomDialog();
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                bottomDialog.setArguments(bundle);
                bottomDialog.showBottomDialog(activity.getSupportFragmentManager());
                shareCallback = jsCallback;
            } else {
                Toast.makeText(activity, "请先安装微信", Toast.LENGTH_LONG).show();
            }
        });

        webView.registerHandler("checkVersionUpdate", (data, jsCallback) -> jsCallback.onCallBack(PriceUtils.getVersionName(activity)));

        webView.registerHandler("hideTabbar", (data, jsCallback) -> {
            if ("2".equals(pagerIndex)) {
            }
        });
        webView.registerHandler("showTabbar", (data, jsCallback) -> {

        });
        // Each call removes any pending message 0 and schedules a new one 15 seconds out, so
        // repeated showMask calls restart the timer.
        webView.registerHandler("showMask", (data, jsCallback) -> maskView.post(() -> {
            maskView.setVisibility(View.VISIBLE);
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 15000);
        }));
        // Only hides a mask that is visible, and leaves the pending handler message in place.
        webView.registerHandler("hideMask", (data, jsCallback) -> {
            if (maskView != null && maskView.getVisibility() == View.VISIBLE) {
                maskView.post(() -> maskView.setVisibility(View.GONE));
            }
        });

        webView.registerHandler("showToast", (data, jsCallback) -> ToastUtils.getInstance(activity).showToast(data));

        // Passes the raw data to the dialog helper; BaseWebViewDialogListener receives the button
        // results together with jsCallback.
        webView.registerHandler("showAlertDialog", (data, jsCallback) -> DialogHelper.getInstance()
                .showDialog(activity, data, new BaseWebViewDialogListener(this, jsCallback)));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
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
        settings.setTextZoom(100);
        settings.setBlockNetworkImage(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(NameValue name) {
        String value = name.getName();
        if ("login".equals(value)) {
            reloadWebView();
        } else if ("logout".equals(value)) {
            // The fragment whose start URL is the cart page keeps loggingIn unchanged on logout;
            // every other fragment clears it.
            if (!(Constants.webBaseUrl + Constants.cartPagePath).equals(url))
                loggingIn = false;
        } else if ("loginNo".equals(value)) {
            loggingIn = false;
        } else if ("weXinShare".equals(value) && shareCallback != null)
            shareCallback.onCallBack((String) name.getValue());
    }

    /**
     * Routes the page's file input to the app's image dialog instead of the system picker.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            filePathCallback = valueCallback;
            BaseWebView.this.openFileChooser();
            // Returning true tells the WebView the app owns the callback and will answer it, with
            // null on cancel.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result only while a WebView file callback is pending; otherwise it is
        // dropped.
        if (uploadMessage != null) {
            handleActivityResultCode(requestCode, resultCode, data);
        } else if (filePathCallback != null) {
            handleActivityResultCode(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_webview, container, false);
        // Binding must come first: initWebView and bindClickListeners use the bound views, and
        // registerJsHandlers needs the WebView that initWebView creates.
        unbinder = ButterKnife.bind(this, view);
        initWebView();
        bindClickListeners();
        registerJsHandlers();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so the delayed mask message cannot touch views being torn down.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            ViewParent parent = webView.getParent();
            // The WebView is removed from the view tree before destroy is called, which
            // WebView.destroy expects.
            if (parent != null)
                ((ViewGroup) parent).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Mirrors the register call in onCreateView; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
        ToastUtils.getInstance(activity).cancel();
    }

    private void openFileChooser() {
        ImageBottomDialog bottomDialog = new ImageBottomDialog();
        // The dialog's cancel action answers the pending callback with null, since the WebView
        // will not open another chooser until the last one is answered.
        bottomDialog.setup(imageOptionAdapter, () -> {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
        });
        bottomDialog.show(getFragmentManager());
    }

    public void reloadWebView() {
        webView.reload();
    }

    public void cancelFileChooser() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
    }

    /**
     * Three cases in order: a URL starting with the payment host prefix loads the order confirm
     * page, an opened external link reloads the start URL and clears the flag, otherwise the
     * page's own goBack handler runs with "Android" as data and its reply is ignored.
     */
    public void goBack() {
        if (webView.getUrl() != null && webView.getUrl().startsWith("https://mclient.alipay.com")) {
            webView.loadUrl(Constants.webBaseUrl + Constants.orderConfirmPagePath);
            return;
        }
        if (externalLinkOpened) {
            webView.loadUrl(url);
            externalLinkOpened = false;
            return;
        }
        webView.callHandler("goBack", "Android", data -> {
        });
    }

    /**
     * Request 17 passes the camera photoUri and 34 the picked Uri to the cropper; 69 delivers
     * UCrop's output, e.g. a pending filePathCallback receives new Uri[]{resultUri}; result code
     * 96, request 96, a non-OK result or any other code answers null.
     */
    public void handleActivityResultCode(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 17:
                if (resultCode == Activity.RESULT_OK) {
                    imageChooser.cropImage(imageOptionAdapter.photoUri);
                    throw null;
                } else {
                    cancelFileChooser();
                }
                break;
            case 34:
                if (resultCode == Activity.RESULT_OK) {
                    imageChooser.cropImage(data.getData());
                    throw null;
                } else {
                    cancelFileChooser();
                }
                break;
            case 69:
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = UCrop.getOutput(data);
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(resultUri);
                    } else if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(new Uri[]{resultUri});
                    }
                } else if (resultCode == 96) {
                    UCrop.getError(data);
                    cancelFileChooser();
                } else {
                    cancelFileChooser();
                }
                break;
            case 96:
                UCrop.getError(data);
                cancelFileChooser();
                break;
            default:
                cancelFileChooser();
        }
    }

    /**
     * Default keeps the back arrow; overriding to return true also makes the fragment a root page
     * for setTitle.
     */
    public boolean shouldHideBack() {
        return false;
    }
}
