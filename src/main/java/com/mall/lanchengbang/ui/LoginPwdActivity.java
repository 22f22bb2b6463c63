/*
 * Drives the password login screen: the binding routes clicks to onViewClicked, which checks phone
 * and password for LoginPwdPresenter, shows or masks the password, empties it, or opens the
 * register, find-password or SMS-login screens. WeChat login runs through the same stages as in
 * LoginActivity: wechatAuthorize, a "WxLogin" event in handleEvent that stores weChatCheckResult
 * and calls checkBinding, then onBindingResult choosing BindPhoneActivity or a profile fetch. A
 * login result of "200" posts a "loginSuccess" event on EventBus and closes the screen.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.bean.WeChatCheckBean;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.presenter2.LoginPwdPresenter;
import com.mall.lanchengbang.retrofit.CSIIMallOkHttpManager;
import com.mall.lanchengbang.retrofit.RetrofitApi;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.utils.ToastUtils;
import com.mall.lanchengbang.view.LoginView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class LoginPwdActivity extends BaseActivity<LoginPwdPresenter> implements LoginView {

    ImageView mBlack;
    TextView mTitleText;
    TextView mRegister;
    TextView mLoginTab;
    EditText mLoginPhone;
    EditText mPwd;
    ImageView mHintBtn;
    ImageView mDelete;
    TextView mFindPwdBtn;
    TextView mLoginSwitchBtn;
    TextView mLoginBtn;
    LinearLayout mWxLoginBtn;
    TextView mProtocolStrBtn;
    int phoneLength;
    int pwdLength;
    /**
     * Set by handleEvent and read by onBindingResult; null until a "WxLogin" event has arrived.
     */
    WeChatCheckBean weChatCheckResult;
    /**
     * Starts true, so the first tap on the toggle shows the password as plain text.
     */
    private boolean passwordHidden = true;

    /**
     * Phone text shows or hides both mDelete and the login button; password text controls only the
     * visibility toggle. mDelete's visibility follows the phone field, while its click
     * (login_delete_btn) empties mPwd.
     */
    private void initTextWatchers() {
        this.mLoginPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    mDelete.setVisibility(View.VISIBLE);
                    mLoginBtn.setVisibility(View.VISIBLE);
                } else {
                    mDelete.setVisibility(View.GONE);
                    mLoginBtn.setVisibility(View.GONE);
                }
            }
        });
        this.mPwd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    mHintBtn.setVisibility(View.VISIBLE);
                } else {
                    mHintBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initProtocolText() {
        // The header's register link is shown here; its click opens RegisterActivity in "register"
        // mode.
        this.mRegister.setText(R.string.register);
        this.mRegister.setVisibility(View.VISIBLE);
        this.mProtocolStrBtn.setHighlightColor(getResources().getColor(R.color.transparent));
        // Indices 9 to 17 (end 18 exclusive) of login_protocol become the clickable span, so the
        // string must keep the protocol words there.
        SpannableString spannableString = new SpannableString(getString(R.string.login_protocol));
        // Makes the protocol part of the agreement text clickable.
        spannableString.setSpan(new LoginPwdLinkSpan(this), 9, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the span; the
        // transparent highlight above avoids a colored background on tap.
        this.mProtocolStrBtn.setMovementMethod(LinkMovementMethod.getInstance());
        this.mProtocolStrBtn.setText(spannableString);
    }

    @Override
    protected void initView() {
        // The presenter is attached before the listeners are added, so later clicks can call it.
        this.presenter.attachView();
        initProtocolText();
        initTextWatchers();
    }

    @Override
    public void handleEvent(NameValue nameValue) {
        // Only "WxLogin" events matter; the value is cast to WeChatCheckBean and its openid sent
        // to checkBinding, whose reply arrives in onBindingResult.
        if ("WxLogin".equals(nameValue.getName())) {
            this.weChatCheckResult = (WeChatCheckBean) nameValue.getValue();
            this.presenter.checkBinding(this.weChatCheckResult.getResultMap().getOpenid());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Phone and password are read and trimmed only in the login branch.
                String phone = this.mLoginPhone.getText().toString().trim();
                String pwd = this.mPwd.getText().toString().trim();
                if (!PriceUtils.isMobileNumber(phone)) {
                    ToastUtils.getInstance(this.activity).showToast(getString(R.string.error_phone_hint));
                    return;
                } else if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
                    ToastUtils.getInstance(this.activity).showToast(R.string.error_pwd_input_tip);
                    return;
                } else {
                    this.presenter.loginByPwd(phone, pwd);
                    return;
                }
            case R.id.login_close_btn:
                finish();
                return;
            case R.id.login_delete_btn:
                this.mPwd.setText("");
                return;
            case R.id.login_hint_btn:
                // Each tap flips passwordHidden and changes icon and transformation together:
                // HideReturnsTransformationMethod shows plain text, PasswordTransformationMethod
                // masks it.
                if (this.passwordHidden) {
                    this.passwordHidden = false;
                    this.mHintBtn.setImageResource(R.drawable.pwd_shown);
                    this.mPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    return;
                }
                this.passwordHidden = true;
                this.mHintBtn.setImageResource(R.drawable.pwd_hidden);
                this.mPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                return;
            case R.id.login_switch_btn:
                // Finishing after starting LoginActivity swaps the screens instead of stacking
                // them.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            case R.id.login_wechat:
                this.presenter.wechatAuthorize();
                return;
            case R.id.register:
                // Register and find-password both open RegisterActivity, told apart by the
                // "ActivityType" extra ("register" or "findPwd"); this screen stays open beneath.
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("ActivityType", "register");
                startActivity(intent);
                return;
            case R.id.verification_message_btn:
                // On this screen verification_message_btn is the find-password button, so it opens
                // RegisterActivity rather than sending a code.
                Intent findPwdIntent = new Intent(this, RegisterActivity.class);
                findPwdIntent.putExtra("ActivityType", "findPwd");
                startActivity(findPwdIntent);
                return;
            default:
        }
    }

    public void onLoginSuccess(LoginBean loginBean) {
        // Any "200" result posts "loginSuccess" with an empty value and closes the screen, with no
        // new-user branch; other result codes do nothing here.
        if ("200".equals(loginBean.getResultCode())) {
            NameValue nameValue = new NameValue();
            nameValue.setName("loginSuccess");
            nameValue.setValue("");
            EventBus.getDefault().post(nameValue);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected LoginPwdPresenter createPresenter() {
        return new LoginPwdPresenter();
    }

    public void onRegisterResult(RegisterBean registerBean) {
    }

    public void onBindingResult(BindingBean bindingBean) {
        // A flag of 0 opens BindPhoneActivity with only the openid extra and leaves this screen
        // open; any other flag fetches the WeChat profile.
        if (bindingBean.getResultMap().getFlag() == 0) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("openId", this.weChatCheckResult.getResultMap().getOpenid());
            startActivity(intent);
            return;
        }
        fetchWxUserInfo(this.weChatCheckResult.getResultMap().getAccess_token(), this.weChatCheckResult.getResultMap().getOpenid());
    }

    /**
     * Builds a Retrofit instance on the shared OkHttp client with the WeChat sns base URL and Gson
     * conversion; token "abc" and openid "xyz" give the path
     * "userinfo?access_token=abc&openid=xyz", and the reply goes asynchronously to
     * WxLoginCallback.
     */
    private void fetchWxUserInfo(String accessToken, String openId) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(CSIIMallOkHttpManager.getInstance().getClient());
        builder.baseUrl("https://api.weixin.qq.com/sns/");
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.build().create(RetrofitApi.class).getWxUserInfo("userinfo?access_token=" + accessToken + "&openid=" + openId).enqueue(new WxLoginCallback(this));
    }
}
