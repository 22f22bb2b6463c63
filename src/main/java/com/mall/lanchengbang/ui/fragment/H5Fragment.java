package com.mall.lanchengbang.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.github.pelrator.jsbridge.CallBackFunction;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.bean.PayBackBean;
import com.mall.lanchengbang.bean.PayBean;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.presenter2.H5WebPresenter;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.ActivityCropper;
import com.mall.lanchengbang.utils.ActivityStack;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.GradientUtils;
import com.mall.lanchengbang.utils.ImagePicker;
import com.mall.lanchengbang.utils.IpUtils;
import com.mall.lanchengbang.utils.KeyboardResizer;
import com.mall.lanchengbang.utils.Network;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.utils.ToastUtils;
import com.mall.lanchengbang.utils.WebViewManager;
import com.mall.lanchengbang.view.H5View;
import com.mall.lanchengbang.widget.BridgeWebViewClient;
import com.mall.lanchengbang.widget.MyBridgeWebView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class H5Fragment extends BaseFragment<H5WebPresenter> implements H5View , MainActivity.ActivityResultListener {
    MyBridgeWebView webView;
    FrameLayout mFlH5;
    ImageView mBack;
    TextView mTitle;
    RelativeLayout mTitleBox;
    View mStatusBar;
    TextView titleRightTv;
    private CallBackFunction bridgeCallback;

    ImagePicker imagePicker;
    private ActivityCropper imageCropper;
    ValueCallback<Uri> mUploadCallbackBelow;
    ValueCallback<Uri[]> mUploadCallbackAboveL;
    Button doneButton;
    Button tv;
    // 用于传递用户信息给H5
    private String userInfoJson;

    private String url;

    public IWXAPI wxApi;
    private View placeholderView;
    CallBackFunction payCallback;
    private LocatiopnBroadcast receiver;
    private View loadingView; // 正在加载的视图

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new PayResultHandler(H5Fragment.this);
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5;
    }
private void initWebView(){
    MainActivity.getInstance().setTabBoxVisible(false);
 MainActivity.getInstance().setOnListener(this);

    url = MyApplication.h5Route;
    userInfoJson =  MyApplication.h5Value;
    Log.e("Web","页面的onCreate----------");
    mBack.setVisibility(View.INVISIBLE);
    mTitle.setText("");
    // 键盘适配
    KeyboardResizer.assistActivity(activity);
    if (PreferenceUtils.getBoolean(activity,"liuhai",false)) {
        // 获取状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        // 设置状态栏占位 View 的高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight
        );
        mStatusBar.setLayoutParams(params);
    }
    if (!Constants.useSharedWebView) {
        webView = new MyBridgeWebView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webView.setBackgroundResource(R.color.bg_color);
        loadingView = LayoutInflater.from(activity).inflate(R.layout.item_loading, null); // 正在加载的视图
        loadingView.setVisibility(View.GONE); // 初始不可见
        placeholderView = LayoutInflater.from(activity).inflate(R.layout.wangluo_box, null);
        placeholderView.setVisibility(View.GONE); // 初始不可见

        // 配置 WebView 设置并注册 JS 处理器
        configureWebSettings();
    } else {
        webView = WebViewManager.getWebView();
        placeholderView = WebViewManager.getErrorView();
        loadingView = WebViewManager.getLoadingView(); // 正在加载的视图
        mFlH5.removeAllViews();
        try {
            mFlH5.addView(placeholderView);
        } catch (Exception e) {
            Log.e("Web","有没有删除-------1");
            e.printStackTrace();
        }
        try {
            mFlH5.addView(loadingView);
        } catch (Exception e) {
            Log.e("Web","有没有删除-------1");

            e.printStackTrace();
        }
        registerLegacyHandlers();
    }
    mFlH5.addView(webView);

    webView.loadUrl(Constants.webBaseUrl+url);
    // 添加点击事件
    View placeholderText = placeholderView.findViewById(R.id.tv);
    placeholderText.setOnClickListener(new H5RetryClickListener(this));
    if (MyApplication.lastH5Url.equals(Constants.webBaseUrl+url)){
        MyApplication.sameH5Url = true;
    }else {
        MyApplication.sameH5Url = false;
        MyApplication.lastH5Url = Constants.webBaseUrl+url;
    }
    MainActivity.getInstance().setBackListener(new H5ActivityCallback(this));
    webView.setOnTitleListener(new H5TitleVisibilityListener(this));
}

    /**
     * 配置 WebView 的设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setTextZoom(100);
        webSettings.setBlockNetworkImage(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webView.setWebChromeClient(new H5ChromeClient());
        webView.setWebViewClient(new BridgeWebViewClient(activity, webView, loadingView, placeholderView));

        // 注册各种 JS 处理器
        webView.registerHandler("requestPost", (data, function) -> {

            JSONObject jsonObject = null;
            String url ="";
            try {
                 jsonObject =new JSONObject(data);
                 url = jsonObject.optString("url");
                jsonObject =jsonObject.optJSONObject("params");
            } catch (JSONException e) {
                e.fillInStackTrace();

            }
            // 创建请求体
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject == null ? "{}" : jsonObject.toString());
            // 发送请求
            RetrofitUtils.getInstance().getApi().call(Constants.apiBaseUrl+url, requestBody).enqueue(new H5ResponseCallback(this,activity, function));
        });

        webView.registerHandler("getLoginState", (data, function) -> {
            // 检查用户是否已登录
            String cookie = PreferenceUtils.getString(activity,"mall_cookie","");
            Log.i("TAG", "检查是否已经登录 " + !TextUtils.isEmpty(cookie));
            if (TextUtils.isEmpty(cookie)) {
                function.onCallBack("0"); // 未登录
            } else {
                function.onCallBack("1"); // 已登录
            }
        });

        webView.registerHandler("appLogin", (data, function) -> {
            Log.i("TAG", "调用登录功能 --------- ");
            PreferenceUtils.remove(activity,"mall_cookie");
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            // 启动登录界面
            startActivity(loginIntent);
        });

// 处理来自 JavaScript 的注销请求
        webView.registerHandler("appLogout", (data, function) -> {
            Log.i("TAG", "调用退出功能 --------- 、、、、333");
            PreferenceUtils.remove(activity,"mall_cookie");
            NameValue n = new NameValue();
            n.setName("loginOut");
            EventBus.getDefault().post(n);
        });

// 处理来自 JavaScript 的获取IP地址请求
        webView.registerHandler("getIP", (data, function) -> PriceUtils.fetchIp(ip -> webView.post(() -> function.onCallBack(ip))));
        webView.registerHandler("setTitle", (data, function) -> {
            Log.e("TAg","设置标题 "+data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                // 获取标题
                String title = jsonObject.optString("title");
                mTitle.setText(title);
                if (!TextUtils.isEmpty(title)){
                    mTitle.setVisibility(View.VISIBLE);
                }
                // 获取标记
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
                    GradientDrawable gradient = GradientUtils.createGradient(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
                    mStatusBar.setBackground(gradient);
                    mTitleBox.setBackground(gradient);
                } else {
                    mStatusBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mTitleBox.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                if (!TextUtils.isEmpty(textColor)){
                    mTitle.setTextColor(Color.parseColor(textColor));
                }else {
                    mTitle.setTextColor(Color.parseColor("#000000"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

        webView.registerHandler("showToast", (data, function) -> ToastUtils.getInstance(activity).showToast(data));

        webView.registerHandler("showAlertDialog",  (data, function) -> {
            Log.e("TAG","是你吗 showAlertDialog");
         DialogHelper.getInstance().showDialog(activity,data,new H5DialogCallback2(this,function));
        });

        webView.registerHandler("getInfo", (data, function) -> {
            Log.e("TAG","data 调用----getInfo"+userInfoJson);
            function.onCallBack(userInfoJson);
        });

    webView.registerHandler("showRightNavBtn", (data, function) -> {
        Log.e("TAG","data 调用----showRightNavBtn"+data);
             bridgeCallback = function;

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

        webView.registerHandler("hideRightNavBtn", (data, function) -> titleRightTv.setVisibility(View.INVISIBLE));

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
            Intent intent = new Intent(activity, MainActivity.class);
            startActivity(intent);
        });

        webView.registerHandler("toShoppingCart", (data, function) -> {
            Log.i("TAG", "data 调用----跳转购物车");
            Intent intent = new Intent(activity, MainActivity.class);
            MyApplication.pendingNavigation = "toShop";
            // 设置要跳转的Fragment类型
            startActivity(intent);
        });

    webView.registerHandler("toGetContacts", (data, function) -> loadContacts(function));

        webView.registerHandler("updateUserInfo", (data, function) -> {
            MyApplication.refreshMineOnResume = true;
            Intent intent = new Intent(activity, MainActivity.class);
            MyApplication.pendingNavigation = "toMe";
            startActivity(intent);
        });

        webView.registerHandler("getUserInfo", (data, function) -> {
            if (activity.isLogin()) {
                String s = JSON.toJSONString(MyApplication.loginUser);
                Logger.d((Object) s);
                function.onCallBack(s); // 返回用户对象
            }
        });
        webView.registerHandler("jumpPay", (data, function) -> {
            Log.e("TAG", "调用支付返回的数据 " + data);
            try {
                // 支付方式
                String payType = (String) new JSONObject(data).get("PayType");
                // 调用支付方法
                requestPay(data,function,payType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        webView.registerHandler("goBack", (data, function) -> {
            Log.e("TAG", "此时  共back" + webView.getUrl());
        });

        webView.registerHandler("copyLose", (data, function) -> {
            Log.i("TAg", "复制的文字是  " + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String loseStr = (String) jsonObject.get("LoseStr");
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", loseStr);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "已将文字复制到剪切板", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private void registerLegacyHandlers() {
        webView.registerHandler("setTitle", (data, function) -> {
            Log.e("TAg", "设置标题 " + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                // 获取标题
                String title = jsonObject.optString("title");
                if (!TextUtils.isEmpty(title)) {
                    mTitle.setVisibility(View.VISIBLE);
                    Log.e("TAG", "1--------- ");
                }else {
                    Log.e("TAG", "2--------- ");
                }
                mTitle.setText(title);
                // 获取标记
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
                    GradientDrawable gradient = GradientUtils.createGradient(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
                    mStatusBar.setBackground(gradient);
                    mTitleBox.setBackground(gradient);
                } else {
                    mStatusBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mTitleBox.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                if (!TextUtils.isEmpty(textColor)){
                    mTitle.setTextColor(Color.parseColor(textColor));
                }else {
                    mTitle.setTextColor(Color.parseColor("#000000"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        webView.registerHandler("showToast", (data, function) -> {
            Log.e("TAG", "供原生Toast提示");
            ToastUtils.getInstance(activity).showToast(data);
        });
        webView.registerHandler("getInfo", (data, function) -> {
            Log.e("TAG", "data 调用----getInfo" + userInfoJson);
            function.onCallBack(userInfoJson);
        });
        webView.registerHandler("showRightNavBtn", (data, function) -> {
            Log.e("TAG", "data 调用----showRightNavBtn" + data);
            bridgeCallback = function;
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
        webView.registerHandler("hideRightNavBtn", (data, function) -> titleRightTv.setVisibility(View.INVISIBLE));
        webView.registerHandler("getMerchantId", (data, function) -> function.onCallBack("YOUR_MERCHANT_ID"));
        webView.registerHandler("GetSDKPayType", (data, function) -> {
            Log.e("TAG", "data 调用----GetSDKPayType" + data);
            function.onCallBack("2");
        });
        webView.registerHandler("getUserInfo", (data, function) -> {
            if (activity.isLogin()) {
                String s = JSON.toJSONString(MyApplication.loginUser);
                Logger.d((Object) s);
                function.onCallBack(s); // 返回用户对象
            }
        });
        webView.registerHandler("goBack", (data, function) -> {
            if (Constants.useSharedWebView){

                if (WebViewManager.getWebView()!= null){
                    WebViewManager.getWebView().loadUrl("about:black");
                }
            }
            MainActivity.getInstance().resultPending = false;
            MainActivity.getInstance().setBackListener(null);
            MainActivity.getInstance().selectedTab =  MainActivity.getInstance().previousTab;
            ActivityStack.getInstance().reopenCurrentActivity();

            Log.e("TAG", "此时  共back" + webView.getUrl());
        });

        webView.registerHandler("copyLose", (data, function) -> {
            Log.i("TAg", "复制的文字是  " + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                String loseStr = (String) jsonObject.get("LoseStr");
                //1.获取剪贴板管理器：
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData clip = ClipData.newPlainText("text", loseStr);
                // 将ClipData内容放到系统剪贴板里。
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "已将文字复制到剪切板", Toast.LENGTH_SHORT).show();

            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

        webView.registerHandler("toGetContacts", (data, function) -> {
            loadContacts(function);
        });

        webView.registerHandler("jumpPay", (data, function) -> {
            Log.e("TAG", "调用支付返回的数据 " + data);
            try {
                // 支付方式
                String payType = (String) new JSONObject(data).get("PayType");
                // 调用支付方法
                requestPay(data,function,payType);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        webView.registerHandler("showAlertDialog", (data, function) -> {
            DialogHelper.getInstance().showDialog(activity,data,new H5DialogCallback(this,function));
        });
        webView.setWebChromeClient(new H5ChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        MyApplication.sortIndex = 1;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG","此时是fragment 调用了11");
        dispatchActivityResult(requestCode,  resultCode,  data);
    }

    @Override
    protected void initView() {
        initWebView();
        // 注册广播
        receiver = new LocatiopnBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("h5_h5_h5");
        activity.registerReceiver(receiver, filter);
    }

    @Override
    protected H5WebPresenter createPresenter() {
        return new H5WebPresenter();
    }
    @Override
    public void onDestroy (){
        Log.e("Web","页面的onDestroy ----------");
        // 检查 WebView 的父容器，并将其从父容器中移除
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                if (Constants.useSharedWebView){
                    ((ViewGroup)parent).removeView(placeholderView);
                    ((ViewGroup)parent).removeView(loadingView);}
                ((ViewGroup)parent).removeView(this.webView); // 移除当前的WebView
            }
            this.webView.stopLoading();


            this.webView.getSettings().setJavaScriptEnabled(false);
            if (!Constants.useSharedWebView){
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.clearCache(true);
            this.webView.destroy();}}
        super.onDestroy();
    }

    @Override
    public void onEventBusArrived(Object event) {
        if (event instanceof Integer) {
            int messageInfo = (int) event;
            // 将支付结果回传给 H5
            switch (messageInfo) {
                case 0:
                    payCallback.onCallBack("{\"state\":\"000000\"}");
                    break;
                case -1:
                    payCallback.onCallBack("{\"state\":\"000001\"}");
                    break;
                case -2:
                    payCallback.onCallBack("{\"state\":\"000001\"}");
                    break;
                default:
                    break;

            }

        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_black:
                // 返回
                handleBackNavigation();
                break;
            case R.id.title_right_tv: // 右边按钮
                notifyJsButtonClick();
                bridgeCallback.onCallBack("");
                break;
            default:
        }
    }

    public void onViewClicked() {
        Log.e("TAG","点了--- ");
        webView.clearHistory();
        webView.removeAllViews();
        webView.clearFormData();
        webView.clearMatches();
        webView.clearCache(true);
        webView.removeAllViewsInLayout();
    }


    // 检查是否有存储权限
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, "请授权使用本地存储和相机", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                cancelFileChooser();
            } else {
                // 显示图片选择弹窗
                showImageSourceDialog();
            }
        } else {
            showImageSourceDialog();
        }
    }

    // 自定义 WebChromeClient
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
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            Log.e("Web", "onJsPrompt_message  " + message + " url " + url);
            return false;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 新版本的系统会进入到这个方法
            mUploadCallbackAboveL = filePathCallback;
            checkStoragePermission();
            return true;
        }

    }
    public void handleBackNavigation() {
      if (webView.getUrl() != null && webView.getUrl().startsWith("https://mclient.alipay.com")){
          //跳转到订单确认页面
          webView.loadUrl(Constants.webBaseUrl+Constants.orderConfirmPagePath);
          return;
      }else  if (webView.getUrl() != null && (webView.getUrl().equals(Constants.webBaseUrl+url)||webView.getUrl().contains("#/Main")||webView.getUrl().contains("#/BlankSpace"))){
          if (Constants.useSharedWebView){
              if (WebViewManager.getWebView()!= null){
                  WebViewManager.getWebView().loadUrl("https://shop.example/mall/#/BlankSpace");
              }
          }
          MainActivity.getInstance().resultPending = false;
          MainActivity.getInstance().setBackListener(null);
          MainActivity.getInstance().selectedTab =  MainActivity.getInstance().previousTab;
          ActivityStack.getInstance().reopenCurrentActivity();
      }
        webView.callHandler("goBack", "Android", data -> {
        });
        }


    public void notifyJsButtonClick() {
        webView.callHandler("btnClick", "Android", new H5JsCallback(this));
    }

    // 取消文件选择器的操作  取消拍照的操作
    public void cancelFileChooser() {
        if (mUploadCallbackBelow != null) {
            mUploadCallbackBelow.onReceiveValue(null);
        } else if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
        mUploadCallbackAboveL = null;
    }

    // 处理文件上传相关的 Activity 结果
    public void handleUploadResult(int requestCode, int resultCode, Intent data) {
        Log.e("TAG","requestCode  "+requestCode);
        Log.e("TAG","resultCode  "+resultCode);
        Log.e("TAG","data  "+data);
        switch (requestCode) {
            case 17: // 相机拍照
                if (resultCode == Activity.RESULT_OK) {
                    imageCropper.cropImage(imagePicker.imageUri);
                } else {
                    cancelFileChooser();
                }
                break;
            case 34: // 相册选择
                if (resultCode == Activity.RESULT_OK) {
                    imageCropper.cropImage(data.getData());
                } else {
                    cancelFileChooser();
                }
                break;
            case 69: // 裁剪结果
                if (resultCode == Activity.RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    Log.e("TAG", "mUploadCallbackBelow 是否为null " +  mUploadCallbackBelow);
                    Log.e("TAG", "mUploadCallbackAboveL 是否为null " + mUploadCallbackAboveL);
                    Log.e("TAG", "resultUri " + resultUri);
                    if (mUploadCallbackBelow != null) {
                        mUploadCallbackBelow.onReceiveValue(resultUri);
                    } else if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{resultUri});
                    }
                    mUploadCallbackBelow = null;
                    mUploadCallbackAboveL = null;
                } else if (resultCode == 96) {
                    UCrop.getError(data);
                    cancelFileChooser();
                } else {
                    cancelFileChooser();
                }
                break;
            case 96: // UCrop错误
                UCrop.getError(data);
                cancelFileChooser();
                break;
            default:
                cancelFileChooser();
                break;
        }

    }


    // 分发 Activity 结果
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (mUploadCallbackBelow != null) {
            handleUploadResult(requestCode, resultCode, data);
        } else if (mUploadCallbackAboveL != null) {
            handleUploadResult(requestCode, resultCode, data);
        } else {
            Toast.makeText(activity, "发生错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 支付宝支付
     */
    public void payWithAlipay(String data) {
        if (!Network.isAvailable(activity)) return;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(data, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void requestPay(String data, CallBackFunction function,String payType) {
        MainActivity.getInstance().resultPending = true;
        payCallback = function;
        PayBean mPayBean = JSON.parseObject(data, PayBean.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "YOUR_MERCHANT_ID");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("OrderId", mPayBean.getOrderId());
        params.put("OrderLevel", mPayBean.getOrderLevel());
        params.put("Body", "示例商城");
        params.put("UseScoreFlag", "02");
        params.put("PayWay", "APP");
        if (payType.equals("02")) {
            params.put("PayType", "2");
        }else if (payType.equals("01")) {
            params.put("PayType", "1");
        }
        params.put("OpenId", "");
        if (mPayBean.getOrderType()!= null){
            if (mPayBean.getOrderType().contains("2")){
                params.put("OrderType", mPayBean.getOrderType());
            }
        }
        params.put("SpbillCreateIp", IpUtils.getLocalIp());
        params.put("Subject", mPayBean.getSceneInfo());
        params.put("ReturnUrl", "");
        Log.e("TAG", "本地IP "+IpUtils.getLocalIp());
        RetrofitUtils.getInstance().getApi().toPay(params).enqueue(new H5PayCallback(this,activity, payType));
    }

    public void showImageSourceDialog() {
        imagePicker = new ImagePicker(activity);
        imageCropper = new ActivityCropper(activity);

        Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_custom_bottom, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        Window window = Objects.requireNonNull(dialog.getWindow());
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

        TextView doneButton = contentView.findViewById(R.id.dialog_positive_button);
        TextView negativeButton = contentView.findViewById(R.id.dialog_negative_button);
        TextView cancelButton = contentView.findViewById(R.id.dialog_cancel_button);

        doneButton.setOnClickListener(new H5PositiveClickListener(this,dialog));
        negativeButton.setOnClickListener(new H5NegativeClickListener(this,dialog));
        cancelButton.setOnClickListener(new H5FileChooserCancelListener(this,dialog));
    }



    private void loadContacts(CallBackFunction function) {
        String[] perms = {Manifest.permission.READ_CONTACTS};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // 已获得权限
            List<Map<String, Object>> contactsList = new ArrayList<>();
            String sortOrder = null;
            // 获取联系人
            Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.
                    Phone.CONTENT_URI, null, null, null, sortOrder);

            //遍历cursor结果集
            while (phones.moveToNext()) {
                //获取联系人的姓名
                String contactName = phones.getString(phones.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                // 获取联系人电话
                String contactPhoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                Map<String, Object> params = new HashMap<>();
                params.put("h_name", contactName);
                params.put("h_number", contactPhoneNumber);
                contactsList.add(params);
            }
            function.onCallBack(JSON.toJSONString(contactsList));
        } else {
            // 弹出授权框
            EasyPermissions.requestPermissions(this,  "需要读取通讯录权限，是否同意？", 0x000000DF, perms);
        }
    }

    void payWithWeChat(PayBackBean.ResultMapBean bean) {
        if (bean != null) {
            wxApi = WXAPIFactory.createWXAPI(activity, null);
            // 将该app注册到微信
            wxApi.registerApp("YOUR_WECHAT_APP_ID");

            PayReq payReq = new PayReq();// 创建PayReq对象
            payReq.appId = "YOUR_WECHAT_APP_ID";// 设置微信appid
            payReq.partnerId = bean.getPartnerid(); // 商户号
            payReq.prepayId = bean.getPrepayid(); // 预支付订单号
            payReq.packageValue = "Sign=WXPay"; // 固定字段：Sign=WXPay
            payReq.nonceStr = bean.getNonce_str(); // 随机字符串
            payReq.timeStamp = bean.getTimestamp(); // 时间戳
            payReq.sign = bean.getPaySign();// 设置签名
            wxApi.sendReq(payReq);// 向微信发送支付请求
        }
    }
    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.e("TAG","此时是fragment 调用了"+data);
        dispatchActivityResult(requestCode,  resultCode,  data);
    }
    public class LocatiopnBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            Log.e("TAG","你现在收到广播了  ---= ");
            initWebView();
        }

    }
}
