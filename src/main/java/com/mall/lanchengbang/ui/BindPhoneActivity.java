/*
 * Binds a phone number to a WeChat login. initView takes the openId and access token from the
 * intent, fetches the WeChat user info through a separate Retrofit client, and adds watchers to
 * both inputs. The code button checks the phone, starts a 60-second countdown and asks the
 * presenter for an SMS code. The bind button checks the phone and a 6-character code, then binds
 * at once if the stored wxName and wxPic are both present, or else fetches the user info again
 * with isRegister true. onLoginResult closes the login screens on success.
 */
package com.mall.lanchengbang.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.presenter2.BindPhonePresenter;
import com.mall.lanchengbang.retrofit.CSIIMallOkHttpManager;
import com.mall.lanchengbang.retrofit.RetrofitApi;
import com.mall.lanchengbang.utils.ActivityStack;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.view.BindPhoneView;
import com.mall.lanchengbang.widget.SmsCountDownTimer;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import retrofit2.Retrofit;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneView {
    @BindView(R.id.title_black)
    ImageView titleBlack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.verification_message)
    EditText verificationMessage;
    @BindView(R.id.delete_btn)
    ImageView deleteBtn;
    @BindView(R.id.v_message_btn)
    TextView vMessageBtn;
    @BindView(R.id.bind_btn)
    TextView bindBtn;
    private SmsCountDownTimer countDownTimer;
    /**
     * phone and code are re-read from the inputs at the start of every click.
     */
    String phone, code,openId;
    private String accessToken;
    int codeLength;
    double phoneLength;

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void initView() {
        presenter.attachView();
        openId=getIntent().getStringExtra("openId");
        accessToken=getIntent().getStringExtra("access_token");
        titleText.setText("绑定手机号");
        // The first fetch passes isRegister false.
        requestWxUserInfo(accessToken,openId,false);
        bindTextWatchers();
    }

    /**
     * 监听输入框内容的变化，并做相应的内容变化
     */
    private void bindTextWatchers() {
        loginPhone.addTextChangedListener(new BindPhoneTextWatcher(this));
        verificationMessage.addTextChangedListener(new BindPhoneTextWatcher2(this));
    }

    @OnClick({R.id.title_black, R.id.v_message_btn, R.id.delete_btn, R.id.bind_btn})
    public void onViewClicked(View view) {
        phone = loginPhone.getText().toString().trim();
        code = verificationMessage.getText().toString().trim();
        switch (view.getId()) {
            case R.id.title_black://返回
                finish();
                break;
            case R.id.v_message_btn://验证码
                if (!TextUtils.isEmpty(phone) && PriceUtils.isPhoneNumber(phone)) {
                    //开始计时
                    countDownTimer = new SmsCountDownTimer(60000, 1000, vMessageBtn);
                    countDownTimer.start();
                    // Focus moves to the code field so the user can type the code when it arrives.
                    loginPhone.clearFocus();
                    verificationMessage.requestFocus();
                    //获取验证码
                    presenter.sendSmsCode(phone, true);
                } else {
                    //手机号不合法
                    Toast.makeText(this, R.string.error_phone_hint, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.delete_btn://清空验证码
                verificationMessage.setText("");
                break;
            case R.id.bind_btn://绑定
                if (PriceUtils.isPhoneNumber(phone)){//手机号合法
                // The code must be exactly six characters, so "12345" or "1234567" gets the code
                // error toast.
                if(!TextUtils.isEmpty(code)&&code.length() == 6){//验证码合法
                    // Both the WeChat name and picture must already be saved in preferences. If
                    // either one is empty, the info is fetched again with isRegister true instead
                    // of binding now.
                    if (!TextUtils.isEmpty(PreferenceUtils.getString(MyApplication.getInstance(),"wxName",""))
                            &&!TextUtils.isEmpty(PreferenceUtils.getString(MyApplication.getInstance(),"wxPic",""))
                    ){
                        presenter.bindWechatLogin(phone,code,openId);
                    }else {
                        requestWxUserInfo(accessToken,openId,true);
                    }
                }else {
                    Toast.makeText(this, R.string.error_code, Toast.LENGTH_SHORT).show();
                }
                }else {
                    Toast.makeText(this, R.string.error_phone_hint, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void onLoginResult(LoginBean result) {
        // Only result code "200" is acted on; any other result is ignored here.
        if ("200".equals(result.getResultCode())) {
            //登录成功
            NameValue nameValue=new NameValue();
            nameValue.setName("loginSuccess");
            nameValue.setValue("");
            // Posts a NameValue named loginSuccess with an empty value for EventBus subscribers.
            // It then closes any open LoginActivity and LoginPwdActivity, and finally this screen.
            EventBus.getDefault().post(nameValue);
            ActivityStack.getInstance().finishActivities(LoginActivity.class);
            ActivityStack.getInstance().finishActivities(LoginPwdActivity.class);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        // countDownTimer is only set once a code has been requested, which is why the null check
        // is needed.
        if (countDownTimer != null) {
            countDownTimer.finishNow();
        }
        super.onDestroy();
    }

    /**
     * 请求微信用户信息
     */
    private void requestWxUserInfo(String accessToken, String openid, boolean isRegister) {
        CSIIMallOkHttpManager wxManager = CSIIMallOkHttpManager.getInstance();

        // A separate Retrofit instance for the WeChat API, which shares the app's OkHttp client
        // but parses replies with Gson.
        Retrofit.Builder wxBuilder = new Retrofit.Builder();
        wxBuilder.client(wxManager.getClient());
        wxBuilder.baseUrl("https://api.weixin.qq.com/sns/");
        wxBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        Retrofit wxRetrofit = wxBuilder.build();

        RetrofitApi wxService = wxRetrofit.create(RetrofitApi.class);
        // The query is built into the relative path. The call runs asynchronously, and
        // BindPhoneWxCallback receives the reply together with isRegister.
        wxService.getWxUserInfo("userinfo?access_token=" + accessToken + "&openid="+openid).enqueue(new BindPhoneWxCallback(BindPhoneActivity.this,isRegister));
    }


}
