/*
 * Builds the request maps for the login screen's account actions, sends them through the shared
 * Retrofit API and hands each reply to a matching callback class. Every map starts with the same
 * merchant, merchant type and channel entries, and TreeMap keeps the keys in sorted order.
 * attachView must run before any request, since the activity serves for loading indicators,
 * preferences and as the callbacks' context, and the callbacks read the view callback later.
 * Password, SMS and WeChat-bound logins share one login endpoint and differ by LoginType "2", "1"
 * and "3".
 */
package com.mall.lanchengbang.presenter;

import android.text.TextUtils;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.AppUtils;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.view.LoginContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

public class LoginPresenter implements LoginContract {
    BaseActivity activity;
    LoginContract.LoginCallback callback;

    /**
     * Unlike the other requests, no loading indicator is shown here; the password goes as both
     * UserPassWord and NewUserPassWord, and the phone number doubles as UserId.
     */
    public void register(String phoneNumber, String smsCode, String password) {
        Map<String, Object> params = new TreeMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("Phone", phoneNumber);
        params.put("UserId", phoneNumber);
        params.put("MsgCode", smsCode);
        params.put("UserPassWord", password);
        params.put("NewUserPassWord", password);

        RetrofitUtils.getInstance().getApi().register(params).enqueue(new RegisterCallback(this, activity));
    }

    @Override
    public void attachView(BaseActivity baseActivity, LoginContract.LoginCallback callback) {
        this.activity = baseActivity;
        this.callback = callback;
    }

    @Override
    public void loginWithPassword(String accounts, String password) {
        // PasswordLoginCallback hides this indicator on both success and failure.
        activity.showLoading();
        Map<String, Object> params = new TreeMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("MobilePhone", accounts);
        params.put("UserId", accounts);
        params.put("Password", password);
        params.put("LoginType", "2");
        RetrofitUtils.getInstance().getApi().login(params).enqueue(new PasswordLoginCallback(this, activity));
    }

    @Override
    public void sendSmsCode(String phone, boolean isLogin) {
        // Delegates entirely to PriceUtils, passing isLogin through unchanged.
        PriceUtils.sendSmsCode(activity, phone, isLogin);
    }

    @Override
    public void loginWithSmsCode(String accounts, String smsCode) {
        activity.showLoading();
        Map<String, Object> params = new TreeMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("MobilePhone", accounts);
        params.put("UserId", accounts);
        params.put("MsgCode", smsCode);
        // Only this path adds MessageType, alongside the SMS code.
        params.put("MessageType", "login");
        params.put("LoginType", "1");
        // qualified: the simple name is shadowed by LoginContract.LoginCallback
        RetrofitUtils.getInstance().getApi().login(params).enqueue(new com.mall.lanchengbang.presenter.LoginCallback(this, activity));
    }

    @Override
    public void wechatBindLogin(String accounts, String smsCode, String openId) {
        activity.showLoading();
        Map<String, Object> params = new TreeMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("MobilePhone", accounts);
        // The WeChat open id fills both UserId and AppOpenId; the nickname and head picture come
        // from the wxName and wxPic preferences, defaulting to empty strings if never saved.
        params.put("UserId", openId);
        params.put("AppOpenId", openId);
        params.put("LoginType", "3");
        params.put("WxHeadPic", PreferenceUtils.getString(activity, "wxPic", ""));
        params.put("NickName", PreferenceUtils.getString(activity, "wxName", ""));
        // The SMS code is sent only when non-empty, so a null or empty code leaves MsgCode out
        // entirely.
        if (!TextUtils.isEmpty(smsCode))
            params.put("MsgCode", smsCode);
        RetrofitUtils.getInstance().getApi().login(params).enqueue(new WechatLoginCallback(this, activity));
    }

    /**
     * Like register, but sends only the new password and shows loading.
     */
    @Override
    public void resetPassword(String phoneNumber, String smsCode, String newPassword) {
        activity.showLoading();
        Map<String, Object> params = new TreeMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("Phone", phoneNumber);
        params.put("UserId", phoneNumber);
        params.put("NewUserPassWord", newPassword);
        params.put("MsgCode", smsCode);
        // ResetPasswordCallback hides the indicator and reports success through showLogin.
        RetrofitUtils.getInstance().getApi().retrievePassword(params).enqueue(new ResetPasswordCallback(this, activity));
    }

    @Override
    public void wechatLogin() {

        // Stops before touching the WeChat SDK when the app is absent, showing a message instead.
        if (!AppUtils.isWeChatInstalled(activity)) {
            DialogHelper.getInstance().showMessage(activity, "您当前未安装微信客户端，无法进行支付");
            return;
        }
        // Registers the app id with the SDK, then asks WeChat for authorization with the user-info
        // scope; the reply returns through the SDK's own response handling, not through this
        // presenter, and the state value comes back in that response.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        api.sendReq(req);
    }

    @Override
    public void checkBinding(String open_id) {
        // BindingCheckCallback hides this loading indicator on either outcome.
        activity.showLoading();

        Map<String, Object> params = new TreeMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("AppOpenId", open_id);
        RetrofitUtils.getInstance().getApi().checkBinding(params).enqueue(new BindingCheckCallback(this, activity));
    }
}
