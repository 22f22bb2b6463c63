/*
 * Hosts an H5 mall page in a bridge WebView and gives it native features through named JS
 * handlers: title bar styling, toasts, dialogs, login state, contacts, clipboard, navigation to
 * the main screen, POST requests and payments. setupPage either builds a private WebView and
 * configures it in configWebView, or borrows the shared one from WebViewManager and registers a
 * smaller handler set in registerJsHandlers. Each onResume loads Constants.webBaseUrl plus the
 * routUrl extra, except the resume right after an activity result. Image uploads run from
 * onShowFileChooser through a permission check, a photo dialog, camera or gallery and a crop, and
 * end in the stored ValueCallback. Payment requests keep the page's callback in jsCallback, which
 * onEventBusArrived answers later.
 */
package com.mall.lanchengbang.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.PayBackBean;
import com.mall.lanchengbang.bean.PayBean;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.view.H5View;
import com.mall.lanchengbang.presenter2.H5WebPresenter;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.GradientUtils;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.ImagePicker;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.IpUtils;
import com.mall.lanchengbang.utils.ToastUtils;
import com.mall.lanchengbang.utils.Network;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.utils.WebViewManager;
import com.mall.lanchengbang.utils.KeyboardResizer;
import com.mall.lanchengbang.utils.ActivityCropper;
import com.mall.lanchengbang.widget.MyBridgeWebView;
import com.mall.lanchengbang.widget.BridgeWebViewClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity behind the H5 pages; the presenter comes from createPresenter and the layout from
 * getLayoutId. The title bar (back arrow, title, right text button, status bar spacer) is driven
 * by the page through the setTitle, showRightNavBtn and hideRightNavBtn handlers.
 */
public class H5WebActivity extends BaseActivity<H5WebPresenter> implements
        H5View {

    @BindView(R.id.m_back)
    ImageView mBack;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_title_box)
    RelativeLayout mTitleBox;
    @BindView(R.id.m_status_bar)
    View mStatusBar;
    @BindView(R.id.fl_h5)
    FrameLayout mFlH5;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;

    /**
     * Either a private MyBridgeWebView created in setupPage or the process-wide one from
     * WebViewManager, depending on Constants.useSharedWebView; onDestroy treats the two cases
     * differently.
     */
    private MyBridgeWebView webView;
    /**
     * Single-Uri upload callback; handleCropResult and cancelFileChooser check it before
     * filePathCallbacks, so it wins when both are set.
     */
    ValueCallback<Uri> filePathCallback;
    /**
     * Uri-array upload callback stored by H5ChromeClient.onShowFileChooser; it must be answered
     * exactly once, with a URI or null, and is cleared afterwards.
     */
    ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Recreated in showPhotoDialog; the camera branch of handleCropResult reads its imageUri to
     * find the captured photo.
     */
    ImagePicker imagePicker;
    private ActivityCropper imageCropper;
    private View loadingView;
    private View errorView;
    /**
     * Bridge callback of the latest jumpPay call; requestPay overwrites it, so only the newest
     * payment request receives the result from onEventBusArrived.
     */
    CallBackFunction jsCallback;
    public IWXAPI wxApi;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new PayResultHandler(this);
    /**
     * Route path appended to Constants.webBaseUrl on every onResume; read from the "routUrl"
     * intent extra.
     */
    private String routUrl;
    /**
     * Raw "value" intent extra, handed unchanged to the page by the getInfo handler.
     */
    private String value;
    /**
     * Callback saved by the latest showRightNavBtn call; onViewClicked calls it with an empty
     * string when the right text button is tapped.
     */
    private CallBackFunction rightNavCallback;
    /** Set by a camera, gallery or crop result: the resume after it keeps the page that takes it. */
    private boolean keepPageOnResume;

    /**
     * Builds the web area once per activity. The shared path first empties mFlH5 and re-adds the
     * shared error and loading views, each in its own try block, because addView throws when a
     * view still has a parent. The private path inflates fresh loading and error views without a
     * parent and passes them to BridgeWebViewClient through configWebView.
     */
    private void setupPage() {
        Log.e("Web", "页面的onCreate----------");
        mBack.setVisibility(View.INVISIBLE);
        KeyboardResizer.assistActivity(activity);
        // With the "liuhai" preference set, the spacer above the title bar gets the system
        // status_bar_height dimension; when that resource is not found the height stays 0 and the
        // spacer collapses.
        if (PreferenceUtils.getBoolean(activity, "liuhai", false)) {
            int statusHeight = 0;
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen",
                    "android");
            if (resourceId > 0) {
                statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
            }
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    statusHeight);
            mStatusBar.setLayoutParams(layoutParam);
        }
        // The shared WebView is created lazily here, so WebViewManager.getWebView is non-null
        // before the shared branch reads it.
        if (WebViewManager.getWebView() == null) {
            WebViewManager.init(activity);
        }
        if (!Constants.useSharedWebView) {
            webView = new MyBridgeWebView(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            webView.setLayoutParams(layoutParams);
            webView.setBackgroundResource(R.color.app_background_color_f6f6f6);
            loadingView = LayoutInflater.from(activity).inflate(R.layout.progress_loading_layout, null);
            loadingView.setVisibility(View.GONE);
            errorView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_click, null);
            errorView.setVisibility(View.GONE);
            configWebView();
        } else {
            webView = WebViewManager.getWebView();
            errorView = WebViewManager.getErrorView();
            loadingView = WebViewManager.getLoadingView();

            mFlH5.removeAllViews();
            try {
                mFlH5.addView(errorView);
            } catch (Exception exception) {
                Log.e("Web", "有没有删除-------1");
                exception.printStackTrace();
            }
            try {
                mFlH5.addView(loadingView);
            } catch (Exception exception) {
                Log.e("Web", "有没有删除-------1");
                exception.printStackTrace();
            }
            // The shared WebView gets only this handler set; settings, WebViewClient and the
            // larger configWebView set are not applied on this path.
            registerJsHandlers();
        }
        showLoading();
        // The WebView is added after the error and loading views, so it sits above them in the
        // FrameLayout.
        mFlH5.addView(webView);
        TextView error_net_btn_id = errorView.findViewById(R.id.error_net_btn_id);
        error_net_btn_id.setOnClickListener(new NetworkErrorFinishListener(this));

    }

    /**
     * Handler set for the shared WebView. Registering again under the same names replaces what an
     * earlier activity registered, so the lambdas capture this activity's views. Unlike
     * configWebView, goBack here sends the shared view to a blank route and opens MainActivity
     * instead of finishing.
     */
    private void registerJsHandlers() {
        webView.registerHandler("setTitle",
                (data, function) -> {
                    Log.e("TAg", "设置标题 " + data);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String title = jsonObject.optString("title");
                        // The title is made visible only when non-empty; an empty title leaves the
                        // current visibility as it is, while setText still clears the text.
                        if (!TextUtils.isEmpty(title)) {
                            mTitle.setVisibility(View.VISIBLE);
                            Log.e("TAG", "1--------- ");
                        } else {
                            Log.e("TAG", "2--------- ");
                        }
                        mTitle.setText(title);
                        String flag = jsonObject.optString("flag");
                        String hideTitle = jsonObject.optString("hideTitle");
                        String startColor = jsonObject.optString("startColor");
                        String endColor = jsonObject.optString("endColor");
                        // An empty endColor falls back to startColor, so {"startColor":"#FF0000"}
                        // yields a gradient from #FF0000 to #FF0000, a solid bar.
                        if (TextUtils.isEmpty(endColor)) {
                            endColor = startColor;
                        }
                        String textColor = jsonObject.optString("textColor");
                        // flag "0" hides the back arrow and "1" shows it; any other value or no
                        // flag leaves it unchanged.
                        if ("0".equals(flag)) {
                            mBack.setVisibility(View.GONE);
                        } else if ("1".equals(flag)) {
                            mBack.setVisibility(View.VISIBLE);
                        }

                        // Any non-empty hideTitle, even "false", hides the whole title bar.
                        if (!TextUtils.isEmpty(hideTitle)) {
                            mTitleBox.setVisibility(View.GONE);
                        } else {
                            mTitleBox.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(startColor)) {
                            GradientDrawable drawable = GradientUtils.createGradient(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
                            mStatusBar.setBackground(drawable);
                            mTitleBox.setBackground(drawable);
                        } else {
                            mStatusBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            mTitleBox.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }

                        if (!TextUtils.isEmpty(textColor)) {
                            mTitle.setTextColor(Color.parseColor(textColor));
                        } else {
                            mTitle.setTextColor(Color.parseColor("#000000"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

        webView.registerHandler("showToast",
                (data, function) -> {
                    Log.e("TAG", "供原生Toast提示");
                    ToastUtils.getInstance(activity).showToast(data);
                });
        webView.registerHandler("getInfo",
                (data, function) -> {
                    Log.e("TAG", "data 调用----getInfo" + value);
                    function.onCallBack(value);
                });

        webView.registerHandler("showRightNavBtn",
                (data, function) -> {
                    Log.e("TAG", "data 调用----showRightNavBtn" + data);
                    // The callback is stored before parsing, so a malformed payload still becomes
                    // the target of the next right-button tap.
                    rightNavCallback = function;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // get with a String cast needs all three keys present as strings; a
                        // missing key throws JSONException and leaves the button unchanged.
                        String title = (String) jsonObject.get("title");
                        String color = (String) jsonObject.get("color");
                        String background = (String) jsonObject.get("background");
                        titleRightTv.setText(title);
                        titleRightTv.setTextColor(Color.parseColor(color));
                        mTitleBox.setBackgroundColor(Color.parseColor(background));
                        titleRightTv.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

        webView.registerHandler("hideRightNavBtn",
                (data, function) -> titleRightTv.setVisibility(View.INVISIBLE));

        // Answers only when the user is logged in; otherwise the page receives no callback at all.
        webView.registerHandler("getUserInfo", (data, function) -> {
            if (activity.isLogin()) {
                String mallCookie = JSON.toJSONString(MyApplication.loginUser);
                com.orhanobut.logger.Logger.d((Object) mallCookie);
                function.onCallBack(mallCookie);
            }
        });

        webView.registerHandler("goBack", (data, function) -> {
            // The shared WebView outlives this activity, so it is moved off the current page to a
            // blank route before MainActivity is opened.
            if (Constants.useSharedWebView) {
                if (WebViewManager.getWebView() != null)
                    WebViewManager.getWebView().loadUrl("https://mall.example/mall/#/BlankSpace");
            }
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            Log.e("TAG", "此时  共back" + webView.getUrl());
        });
        webView.registerHandler("copyLose", (data, function) -> {
            Log.i("TAg", "复制的文字是  " + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String loseStr = (String) jsonObject.get("LoseStr");
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", loseStr);
                cm.setPrimaryClip(clipData);
                android.widget.Toast.makeText(activity, "已将文字复制到剪切板", android.widget.Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        webView.registerHandler("toGetContacts",
                (data, function) -> getContacts(function));
        // PayType must be present as a string; when it is missing, the cast fails or requestPay
        // throws, the exception is caught here and the page gets no answer.
        webView.registerHandler("jumpPay", (data, function) -> {
            Log.i("TAG", "调用支付返回的数据 " + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String payType = (String) jsonObject.get("PayType");
                requestPay(data, function, payType);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        webView.registerHandler("showAlertDialog", (data, function) -> DialogHelper.getInstance().showDialog(activity, data, new H5DialogCallback1(this, function)));

        webView.setWebChromeClient(new H5ChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Sets the application-wide sortIndex to 1 each time this handler set is registered.
        MyApplication.sortIndex = 1;
    }


    @Override
    protected void initView() {
        setupPage();
    }

    /**
     * Sets keepPageOnResume before onResume runs, because activity results are delivered first, so
     * the resume that follows does not reload the page that is waiting for the image. Every
     * request code, including unrelated ones, goes through onFileResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        keepPageOnResume = true;
        onFileResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        Log.e("Web", "页面的onDestroy ----------");
        // In shared mode the error and loading views are removed along with the WebView so the
        // next activity can add them to its own container. Only a private WebView is cleared and
        // destroyed; the shared one keeps its state, with JavaScript switched off until setupPage
        // turns it back on.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                if (Constants.useSharedWebView) {
                    ((ViewGroup) parent).removeView(errorView);
                    ((ViewGroup) parent).removeView(loadingView);
                }
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            if (!Constants.useSharedWebView) {
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);
                webView.destroy();
            }
        }
        // Unregisters from EventBus, which delivers the payment result codes to onEventBusArrived.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onEventBusArrived(Object event) {
        // Integer events carry payment outcomes: 0 answers the stored jsCallback with state
        // "000000", -1 and -2 answer with "000001", and any other integer is ignored.
        if (event instanceof Integer) {
            int data = ((int) event);
            switch (data) {
                case 0:
                    //支付成功
                    jsCallback.onCallBack("{\"state\":\"000000\"}");
                    break;
                case -1:
                case -2:
                    jsCallback.onCallBack("{\"state\":\"000001\"}");
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes the next onResume read the new routUrl and value extras, so a new intent
        // reloads the page with the new route.
        super.onNewIntent(intent);
        Log.e("TAG", "到底怎么了 --------- onNewIntent");
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (keepPageOnResume) {
            keepPageOnResume = false;
            return;
        }
        // Every normal resume reloads the route, including a return from another activity. For
        // example, routUrl "orders" loads Constants.webBaseUrl + "orders".
        routUrl = getIntent().getStringExtra("routUrl");
        Log.e("TAG", "到底怎么了 --------- onResume  mRoutUrl " + routUrl);
        value = getIntent().getStringExtra("value");
        Log.e("TAG", "到底怎么了 --------- onResume  mValue " + value);
        webView.loadUrl(Constants.webBaseUrl + routUrl);
        // sameH5Url reports whether this load repeats the previous URL, and lastH5Url is updated
        // only when it changes.
        if (MyApplication.lastH5Url.equals(Constants.webBaseUrl + routUrl)) {
            MyApplication.sameH5Url = true;
        } else {
            MyApplication.sameH5Url = false;
            MyApplication.lastH5Url = Constants.webBaseUrl + routUrl;
        }
    }

    @OnClick({R.id.m_back, R.id.title_right_tv})
    public void onViewClicked(View view) {
        // The right text button first sends btnClick to the page through onRightClick and then
        // answers the saved showRightNavBtn callback with an empty string, so the page hears the
        // tap on both channels.
        switch (view.getId()) {
            case R.id.title_black:
                goBack();
                break;
            case R.id.title_right_tv:
                onRightClick();
                rightNavCallback.onCallBack("");
                break;
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, but storage and camera are requested together. When
     * the check fails, the pending chooser is answered with null right away, because WebView does
     * not open another chooser until the current callback is answered. The user then has to start
     * the upload again after granting.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请授权使用本地存储和相机", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                cancelFileChooser();
            } else {
                showPhotoDialog();
            }
        } else {
            showPhotoDialog();
        }
    }


    /**
     * Requests hardware acceleration on the window while supplying the activity_h5 layout.
     */
    @Override
    protected int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        return R.layout.activity_h5;
    }

    @Override
    protected H5WebPresenter createPresenter() {
        return new H5WebPresenter();
    }


    /**
     * Creates a new picker and cropper for each chooser so the result handlers use objects tied to
     * this request. The sheet spans the full screen width, anchors to the bottom and cannot be
     * dismissed by tapping outside, which leaves the bottom buttons as the only way out. The
     * km_album view gets H5WebConfirmDialogListener, km_take_photo gets H5WebCancelDialogListener,
     * and cancel gets FileChooserCancelListener.
     */
    public void showPhotoDialog() {
        imagePicker = new ImagePicker(this);
        imageCropper = new ActivityCropper(this);

        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_show_choose, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);

        ViewGroup.LayoutParams params = inflate.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(params);

        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        dialog.show();

        TextView takePhotoView = inflate.findViewById(R.id.km_album);
        TextView albumView = inflate.findViewById(R.id.km_take_photo);
        TextView cancelTextView = inflate.findViewById(R.id.cancel);
        takePhotoView.setOnClickListener(new H5WebConfirmDialogListener(this, dialog));
        albumView.setOnClickListener(new H5WebCancelDialogListener(this, dialog));
        cancelTextView.setOnClickListener(new FileChooserCancelListener(this, dialog));

    }

    /**
     * Does nothing when offline, and no result is sent to the page in that case. payV2 returns
     * only when the payment flow finishes, so it runs on a new thread and hands its result map to
     * mHandler on the main looper.
     */
    public void aliPay(String payInfo) {
        if (!Network.isNetworkConnected(this)) {
            return;
        }
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * On the Alipay mobile cashier host, back loads the order confirmation page instead of going
     * back. Anywhere else, back is delegated to the page's own goBack JS handler, whose reply is
     * ignored.
     */
    public void goBack() {
        if (webView.getUrl() != null && webView.getUrl().startsWith("https://mclient.alipay.com")) {
            webView.loadUrl(Constants.webBaseUrl + Constants.orderConfirmPagePath);
        } else {
            webView.callHandler("goBack", "Android", data -> {
            });
        }
    }

    public void onRightClick() {
        webView.callHandler("btnClick", "Android", new H5WebJsListener(this));
    }


    /**
     * Answers whichever upload callback is pending with null, which tells WebView the selection
     * was cancelled, then clears both fields so a later result cannot answer the same callback
     * twice.
     */
    public void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        } else if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
        }
        filePathCallback = null;
        filePathCallbacks = null;
    }


    /**
     * Camera and gallery results both go on to the crop step; only a successful crop delivers a
     * URI. For example, a gallery pick returns the content URI from data.getData, the crop returns
     * with RESULT_OK, and filePathCallbacks receives a one-element array with UCrop's output URI.
     * Every other outcome and every unknown code ends in cancelFileChooser.
     */
    public void handleCropResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 拍照返回
            case 17:
                if (resultCode == RESULT_OK) {
                    imageCropper.cropImage(imagePicker.imageUri);
                } else {
                    cancelFileChooser();
                }
                break;

            // 相册返回
            case 34:
                if (resultCode == RESULT_OK) {
                    Uri sourceUri = data.getData();
                    imageCropper.cropImage(sourceUri);
                } else {
                    cancelFileChooser();
                }
                //  裁剪
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(resultUri);
                    } else if (filePathCallbacks != null) {
                        filePathCallbacks.onReceiveValue(new Uri[]{resultUri});
                    }
                    filePathCallback = null;
                    filePathCallbacks = null;
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                    cancelFileChooser();
                } else {
                    cancelFileChooser();
                }
                break;

            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                cancelFileChooser();
                break;

            default:
                cancelFileChooser();
                break;

        }
    }

    /**
     * Stores the bridge callback for onEventBusArrived, then posts the order to the pay endpoint.
     * PayType "02" becomes "2" and "01" becomes "1"; any other value sends no PayType key.
     * OrderId, OrderLevel and the subject come from the page's JSON parsed as PayBean. PayCallback
     * receives the original payType.
     */
    private void requestPay(String data, CallBackFunction function, String payType) {
        jsCallback = function;
        PayBean payBean = JSON.parseObject(data, PayBean.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "YOUR_MERCHANT_ID");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("OrderId", payBean.getOrderId());
        params.put("OrderLevel", payBean.getOrderLevel());
        params.put("Body", "示例商城");
        params.put("UseScoreFlag", "02");
        params.put("PayWay", "APP");
        if (payType.equals("02")) {
            params.put("PayType", "2");
        } else if (payType.equals("01")) {
            params.put("PayType", "1");
        }
        params.put("OpenId", "");
        params.put("SpbillCreateIp", IpUtils.getLocalIp());
        params.put("Subject", payBean.getSceneInfo());
        //同步回调url
        params.put("ReturnUrl", "");
        Log.i("TAG", "本地IP " + IpUtils.getLocalIp());
        RetrofitUtils.getInstance().getApi()
                .toPay(params)
                .enqueue(new PayCallback(this, activity, payType));
    }

    /**
     * Settings, WebViewClient and the full handler set for a private WebView. LOAD_NO_CACHE makes
     * every load go to the network. Mixed-content compatibility mode is set only from Lollipop on,
     * where the setter exists.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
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
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        webView.setWebChromeClient(new H5ChromeClient());

        webView.setWebViewClient(new BridgeWebViewClient(activity, webView, loadingView, errorView));
        // Generic POST proxy: posts params as a JSON body to Constants.apiBaseUrl + url, sending
        // "{}" when params is missing. Unparseable input returns with no callback; otherwise
        // H5NetCallback answers the page.
        webView.registerHandler("requestPost",
                (data, function) -> {
                    String url = "";
                    JSONObject object = null;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        url = jsonObject.optString("url");
                        object = jsonObject.optJSONObject("params");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), object == null ? "{}" : object.toString());
                    RetrofitUtils.getInstance().getApi().call(Constants.apiBaseUrl + url, body).enqueue(new H5NetCallback(
                            this, activity, function));
                });
        webView.registerHandler("getLoginState", (data, function) -> {
            // Reports "1" when a mall_cookie is stored and "0" when it is empty or missing; the
            // cookie is not validated.
            String mallCookie = PreferenceUtils.getString(activity, "mall_cookie", "");
            Log.i("TAG", "检查是否已经登录 " + mallCookie);
            if (TextUtils.isEmpty(mallCookie)) {
                function.onCallBack("0");
            } else {
                function.onCallBack("1");
            }
        });
        webView.registerHandler("appLogin", (data, function) -> {
            Log.i("TAG", "调用登录功能 --------- ");
            // The cookie is removed before the login screen opens, so getLoginState answers "0"
            // from here on until a new cookie is saved.
            PreferenceUtils.remove(activity, "mall_cookie");
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivity(intent);
        });
        webView.registerHandler("appLogout", (data, function) -> {
            Log.i("TAG", "调用退出功能 --------- 、、、、333");
            PreferenceUtils.remove(activity, "mall_cookie");
            NameValue value = new NameValue();
            value.setName("loginOut");
            // Logout is broadcast as a NameValue named "loginOut" so other screens can react; this
            // activity stays open.
            EventBus.getDefault().post(value);
        });
        webView.registerHandler("getIP",
                (data, function) -> PriceUtils.fetchIp(myIP -> webView.post(() -> function.onCallBack(myIP))));
        webView.registerHandler("setTitle",
                (data, function) -> {
                    Log.e("TAg", "设置标题 " + data);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String title = jsonObject.optString("title");
                        // Here the text is set before the visibility check; an empty title still
                        // leaves the current visibility as it is.
                        mTitle.setText(title);
                        if (!TextUtils.isEmpty(title)) {
                            mTitle.setVisibility(View.VISIBLE);
                        }
                        String flag = jsonObject.optString("flag");
                        String hideTitle = jsonObject.optString("hideTitle");
                        String startColor = jsonObject.optString("startColor");
                        String endColor = jsonObject.optString("endColor");
                        if (TextUtils.isEmpty(endColor)) {
                            endColor = startColor;
                        }
                        String textColor = jsonObject.optString("textColor");
                        if ("0".equals(flag)) {
                            mBack.setVisibility(View.GONE);
                        } else if ("1".equals(flag)) {
                            mBack.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(hideTitle)) {
                            mTitleBox.setVisibility(View.GONE);
                        } else {
                            mTitleBox.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(startColor)) {
                            GradientDrawable drawable = GradientUtils.createGradient(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
                            mStatusBar.setBackground(drawable);
                            mTitleBox.setBackground(drawable);
                        } else {
                            mStatusBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            mTitleBox.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }

                        if (!TextUtils.isEmpty(textColor)) {
                            mTitle.setTextColor(Color.parseColor(textColor));
                        } else {
                            mTitle.setTextColor(Color.parseColor("#000000"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });


        webView.registerHandler("showToast",
                (data, function) -> ToastUtils.getInstance(activity).showToast(data));
        webView.registerHandler("showAlertDialog",
                (data, function) -> {
                    Log.e("TAG", "是你吗 showAlertDialog");
                    DialogHelper.getInstance().showDialog(activity, data, new H5DialogCallback2(this, function));
                });
        webView.registerHandler("getInfo",
                (data, function) -> {
                    Log.e("TAG", "data 调用----getInfo" + value);
                    function.onCallBack(value);
                });

        webView.registerHandler("showRightNavBtn",
                (data, function) -> {
                    Log.e("TAG", "data 调用----showRightNavBtn" + data);
                    rightNavCallback = function;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String title = (String) jsonObject.get("title");
                        String color = (String) jsonObject.get("color");
                        String background = (String) jsonObject.get("background");
                        titleRightTv.setText(title);
                        titleRightTv.setTextColor(Color.parseColor(color));
                        mTitleBox.setBackgroundColor(Color.parseColor(background));
                        titleRightTv.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

        webView.registerHandler("hideRightNavBtn",
                (data, function) -> titleRightTv.setVisibility(View.INVISIBLE));

        // tabIndex "0" to "3" selects the home, sort, shop or me tab for MainActivity to read; any
        // other index, or a parse failure, leaves pendingNavigation unchanged. MainActivity is
        // started in every case.
        webView.registerHandler("switchNavTab", (data, function) -> {
            Log.i("TAG", "switchNavTab 跳转原生" + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String tabIndex = (String) jsonObject.get("tabIndex");
                switch (tabIndex) {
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
            MyApplication.refreshMineOnResume = true;
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        });

        webView.registerHandler("toShoppingCart", (data, function) -> {
            Log.i("TAG", "data 调用----跳转购物车");
            Intent intent = new Intent(this, MainActivity.class);
            MyApplication.pendingNavigation = "toShop";
            startActivity(intent);
        });
        webView.registerHandler("toGetContacts",
                (data, function) -> getContacts(function));
        // Flags the mine page for refresh and opens MainActivity on the me tab.
        webView.registerHandler("updateUserInfo", (data, function) -> {
            MyApplication.refreshMineOnResume = true;
            Intent intent = new Intent(this, MainActivity.class);
            MyApplication.pendingNavigation = "toMe";
            startActivity(intent);
        });


        webView.registerHandler("getUserInfo", (data, function) -> {
            if (activity.isLogin()) {
                String mallCookie = JSON.toJSONString(MyApplication.loginUser);
                com.orhanobut.logger.Logger.d((Object) mallCookie);
                function.onCallBack(mallCookie);
            }
        });
        webView.registerHandler("jumpPay", (data, function) -> {
            Log.i("TAG", "调用支付返回的数据 " + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String payType = (String) jsonObject.get("PayType");
                requestPay(data, function, payType);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // For a private WebView, back from the page just finishes this activity, which destroys
        // the view in onDestroy.
        webView.registerHandler("goBack", (data, function) -> {
            finish();
            Log.e("TAG", "此时  共back" + webView.getUrl());
        });
        webView.registerHandler("copyLose", (data, function) -> {
            Log.i("TAg", "复制的文字是  " + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String loseStr = (String) jsonObject.get("LoseStr");
                // Copies the LoseStr field as plain text; a missing key throws JSONException,
                // which skips the copy and the toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", loseStr);
                cm.setPrimaryClip(clipData);
                android.widget.Toast.makeText(activity, "已将文字复制到剪切板", android.widget.Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Request code passed to EasyPermissions when contacts access is requested.
     */
    private static final int CONTACTS_CODE = 223;

    /**
     * With READ_CONTACTS granted, returns every phone row as a JSON array of {"h_name","h_number"}
     * objects; a contact with two numbers appears twice. Without the permission it asks for it and
     * does not call the callback, so the page needs to call toGetContacts again.
     */
    private void getContacts(CallBackFunction callback) {
        String message = "需要读取通讯录权限，是否同意？";
        String[] perms = {Manifest.permission.READ_CONTACTS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            List<Map<String, String>> contactList = new ArrayList();
            ContentResolver contentResolver = getContentResolver();
            Cursor query = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    null, null, null);
            while (query.moveToNext()) {
                String t_name = query.getString(query.getColumnIndex("display_name"));
                String t_number = query.getString(query.getColumnIndex("data1"));
                Map<String, String> map = new HashMap<>();
                map.put("h_name", t_name);
                map.put("h_number", t_number);
                contactList.add(map);
            }
            query.close();
            callback.onCallBack(JSON.toJSONString(contactList));
        } else {
            EasyPermissions.requestPermissions(this, message, CONTACTS_CODE, perms);
        }
    }

    /**
     * Builds a WeChat PayReq from the server's prepay result with the fixed package "Sign=WXPay";
     * a null result sends nothing.
     */
    void wechatPay(PayBackBean.ResultMapBean resultBean) {
        if (resultBean != null) {
            wxApi = WXAPIFactory.createWXAPI(this, null);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq payReq = new PayReq();
            payReq.appId = "YOUR_WECHAT_APP_ID";
            payReq.partnerId = resultBean.getPartnerid();
            payReq.prepayId = resultBean.getPrepayid();
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = resultBean.getNonce_str();
            payReq.timeStamp = resultBean.getTimestamp();
            payReq.sign = resultBean.getPaySign();
            wxApi.sendReq(payReq);
        }
    }

    /**
     * Routes results to handleCropResult only while an upload callback is pending; any other
     * activity result shows an error toast.
     */
    public void onFileResult(int requestCode, int resultCode, Intent data) {
        if (filePathCallback != null) {
            handleCropResult(requestCode, resultCode, data);
        } else if (filePathCallbacks != null) {
            handleCropResult(requestCode, resultCode, data);
        } else {
            Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Chrome client shared by both setup paths. Returning false from the JS dialog hooks leaves
     * alert, confirm and prompt to WebView's default handling and only logs them.
     */
    public class H5ChromeClient extends WebChromeClient {


        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e("Web", "onJsAlert_message  " + message + " url " + url);

            return false;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            Log.e("Web", "onJsConfirm_message  " + message + " url " + url);
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
            Log.e("Web", "onJsPrompt_message  " + message + " url " + url);
            return false;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

        /**
         * Keeps the callback and returns true, which tells WebView the app will answer it later
         * through handleCropResult or cancelFileChooser.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                         FileChooserParams fileChooserParams) {
            filePathCallbacks = callback;
            checkStoragePermission();
            return true;
        }
    }
}
