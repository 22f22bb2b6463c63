/*
 * Drives the SMS-code login screen: the view binding routes button clicks to onViewClicked, which
 * checks the phone and six-character code and hands them to LoginPresenter, and the presenter
 * answers through the LoginView callbacks onLoginSuccess and onBindingResult. WeChat login runs in
 * stages: wechatAuthorize starts it, a "WxLogin" event reaching handleEvent stores
 * weChatCheckResult and asks checkBinding about the openid, and onBindingResult then opens
 * BindPhoneActivity or fetches the user profile from the WeChat sns API. weChatCheckResult is the
 * state shared across these stages, so onBindingResult depends on handleEvent having run first.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.bean.WeChatCheckBean;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.presenter2.LoginPresenter;
import com.mall.lanchengbang.retrofit.CSIIMallOkHttpManager;
import com.mall.lanchengbang.retrofit.RetrofitApi;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.view.LoginView;
import com.mall.lanchengbang.widget.SmsCountDownTimer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    TextView mLoginTab;
    ImageView mBlack;
    TextView mRegisterTv;
    EditText mLoginPhone;
    EditText mVerificationMessage;
    ImageView mDeleteBtn;
    TextView mVMessageBtn;
    TextView mSwitchBtn;
    TextView mLoginBtn;
    LinearLayout mWxLoginBtn;
    /**
     * Null until the user first taps the send-code button; each valid tap replaces it with a new
     * timer, and onDestroy calls finishNow on the latest one.
     */
    private SmsCountDownTimer countDownTimer;
    TextView mProtocolStrBtn;
    int phoneLength;
    int codeLength;
    /**
     * Set by handleEvent from a "WxLogin" event and read by onBindingResult for the openid and
     * access token; it stays null until such an event arrives.
     */
    WeChatCheckBean weChatCheckResult;

    /**
     * The phone field controls both the clear button and the login button, while the code field
     * controls only the login button, so whichever field changed last decides whether login is
     * shown; typing a code and then emptying the phone hides the login button again.
     */
    private void initTextWatchers() {
        this.mLoginPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    mLoginBtn.setVisibility(View.VISIBLE);
                } else {
                    mDeleteBtn.setVisibility(View.GONE);
                    mLoginBtn.setVisibility(View.GONE);
                }
            }
        });
        this.mVerificationMessage.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    mLoginBtn.setVisibility(View.VISIBLE);
                } else {
                    mLoginBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initProtocolText() {
        this.mProtocolStrBtn.setHighlightColor(getResources().getColor(R.color.transparent));
        // The span covers indices 9 to 17 (end index 18 is exclusive), so the login_protocol
        // string must keep the protocol words at those positions.
        SpannableString spannableString = new SpannableString(getString(R.string.login_protocol));
        // Makes the protocol part of the agreement text clickable.
        spannableString.setSpan(new LoginAgreementSpan(this), 9, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A TextView passes taps to clickable spans only with LinkMovementMethod set; the
        // transparent highlight set above keeps a tap from painting a colored background.
        this.mProtocolStrBtn.setMovementMethod(LinkMovementMethod.getInstance());
        this.mProtocolStrBtn.setText(spannableString);
    }

    @Override
    protected void initView() {
        // The presenter is attached first so that the click handlers wired up later can call it.
        this.presenter.attachView();
        initProtocolText();
        initTextWatchers();
    }

    @Override
    public void handleEvent(NameValue nameValue) {
        if ("WxLogin".equals(nameValue.getName())) {
            this.weChatCheckResult = (WeChatCheckBean) nameValue.getValue();
            this.weChatCheckResult.getUserInfo();
            this.presenter.checkBinding(this.weChatCheckResult.getResultMap().getOpenid());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only once a code has been requested, hence the null check.
        if (this.countDownTimer != null) {
            this.countDownTimer.finishNow();
        }
    }

    /**
     * Both fields are read and trimmed up front on every click, then the view id selects the
     * action; each branch returns, so one click runs one action.
     */
    public void onViewClicked(View view) {
        String phone = this.mLoginPhone.getText().toString().trim();
        String code = this.mVerificationMessage.getText().toString().trim();
        switch (view.getId()) {
            case R.id.login_btn:
                if (!PriceUtils.isMobileNumber(phone)) {
                    Toast.makeText(this, R.string.error_phone_hint, Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(code) || code.length() != 6) {
                    Toast.makeText(this, R.string.error_code, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    this.presenter.loginWithSmsCode(phone, code);
                    return;
                }
            case R.id.login_close_btn:
                finish();
                return;
            case R.id.login_hint_btn:
                // login_hint_btn is bound to mDeleteBtn, and it empties the code field, not the
                // phone field.
                this.mVerificationMessage.setText("");
                return;
            case R.id.login_switch_btn:
                // Finishing after starting LoginPwdActivity replaces this screen instead of
                // stacking the two login screens.
                startActivity(new Intent(this, LoginPwdActivity.class));
                finish();
                return;
            case R.id.login_wechat:
                this.presenter.wechatAuthorize();
                return;
            case R.id.verification_message_btn:
                if (TextUtils.isEmpty(phone) || !PriceUtils.isMobileNumber(phone)) {
                    Toast.makeText(this, R.string.error_phone_hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                // 60000 ms with 1000 ms ticks gives a 60-second countdown shown on mVMessageBtn;
                // it starts before the request is sent.
                this.countDownTimer = new SmsCountDownTimer(60000L, 1000L, this.mVMessageBtn);
                this.countDownTimer.start();
                this.presenter.sendSmsCode(phone, true);
                // Focus moves to the code field so the user can type the received code next.
                this.mLoginPhone.clearFocus();
                this.mVerificationMessage.requestFocus();
                return;
            default:
        }
    }

    /**
     * Acts only when resultCode is "200". A new user (isNewUser "1") goes to InviteActivity with
     * the userId under the "phone" extra; anyone else causes a "loginSuccess" event with an empty
     * value to be posted on the default EventBus, and either way this screen closes.
     */
    public void onLoginSuccess(LoginBean loginBean) {
        if ("200".equals(loginBean.getResultCode())) {
            if ("1".equals(loginBean.getResultMap().getIsNewUser())) {
                Intent intent = new Intent(this, InviteActivity.class);
                intent.putExtra("phone", loginBean.getResultMap().getUserId());
                startActivity(intent);
                finish();
                return;
            }
            NameValue nameValue = new NameValue();
            nameValue.setName("loginSuccess");
            nameValue.setValue("");
            EventBus.getDefault().post(nameValue);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    public void onRegisterResult(RegisterBean registerBean) {
    }

    /**
     * A flag of 0 opens BindPhoneActivity with the openid and access token and leaves this screen
     * open; any other flag fetches the WeChat profile instead.
     */
    public void onBindingResult(BindingBean bindingBean) {
        if (bindingBean.getResultMap().getFlag() == 0) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("openId", this.weChatCheckResult.getResultMap().getOpenid());
            intent.putExtra("access_token", this.weChatCheckResult.getResultMap().getAccess_token());
            startActivity(intent);
            return;
        }
        fetchWxUserInfo(this.weChatCheckResult.getResultMap().getAccess_token(), this.weChatCheckResult.getResultMap().getOpenid());
    }

    /**
     * Builds its own Retrofit instance on the shared OkHttp client with the WeChat sns base URL
     * and Gson conversion. The relative path is joined by concatenation, e.g. token "abc" and
     * openid "xyz" give "userinfo?access_token=abc&openid=xyz"; the reply goes asynchronously to
     * LoginWxCallback.
     */
    private void fetchWxUserInfo(String accessToken, String openId) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(CSIIMallOkHttpManager.getInstance().getClient());
        builder.baseUrl("https://api.weixin.qq.com/sns/");
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.build().create(RetrofitApi.class).getWxUserInfo("userinfo?access_token=" + accessToken + "&openid=" + openId).enqueue(new LoginWxCallback(this));
    }
}
