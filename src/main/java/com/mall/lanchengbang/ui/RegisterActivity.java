/*
 * Drives one screen used both to register and to reset a password, chosen by the ActivityType
 * extra. initView attaches the presenter, configures the mode, password masking and agreement
 * link, then adds text watchers. Clicks arrive through onViewClicked: the SMS button starts a
 * 60-second countdown and requests a code, and the submit button validates phone, code and
 * passwords before calling register or resetPassword. onRegisterResult opens InviteActivity after
 * a successful registration, and showLoginDialog shows a titled dialog.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.presenter2.RegisterPresenter;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.utils.ToastUtils;
import com.mall.lanchengbang.view.RegisterView;
import com.mall.lanchengbang.widget.SmsCountDownTimer;

/**
 * @describe 注册找回密码页面RegisterActivity
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    ImageView mBlack;
    TextView mTitleText;
    TextView mTitleTv;
    EditText mLoginPhone;
    EditText mVerificationMessage;
    ImageView mDeleteBtn;
    TextView mVMessageBtn;
    EditText mRgPwd;
    EditText mRgRePwd;
    LinearLayout mAgreeBox;
    CheckBox mAgreeBtn;
    TextView mAgreeTv;
    TextView mReBtn;
    int phoneLength;
    int codeLength;
    int pwdLength;
    int rePwdLength;
    private SmsCountDownTimer countDownTimer;
    /**
     * Read by the submit branch and onRegisterResult: only register mode requires the agreement
     * checkbox and moves on to InviteActivity after success.
     */
    private boolean isRegisterMode = true;//页面状态 true注册  false 找回密码

    private void bindInputWatchers() {
        // Each input gets its own watcher built with this activity: the phone field, the
        // verification code field, the password and the confirmation, in that order.
        mLoginPhone.addTextChangedListener(new RegisterPhoneWatcher(this));
        mVerificationMessage.addTextChangedListener(new RegisterPasswordWatcher(this));
        mRgPwd.addTextChangedListener(new RegisterCodeWatcher(this));
        mRgRePwd.addTextChangedListener(new RegisterConfirmWatcher(this));

    }

    private void initViews() {
        String activityType = getIntent().getStringExtra("ActivityType");
        // Any other or missing ActivityType keeps the default register mode with the layout
        // unchanged.
        if ("register".equals(activityType)) {//注册
            isRegisterMode = true;
        } else if ("findPwd".equals(activityType)) {//忘记密码/修改密码
            isRegisterMode = false;
            mTitleTv.setText(R.string.forget_pwd);
            mAgreeBox.setVisibility(View.GONE);
            // The agreement row is hidden in this mode, so the box is pre-checked; the submit
            // branch skips the checkbox test in reset mode in any case.
            mAgreeBtn.setChecked(true);
            mReBtn.setText(R.string.find_password);
        }

        mRgPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRgRePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mAgreeTv.setHighlightColor(getResources().getColor(R.color.transparent));
        SpannableString spanableInfo = new SpannableString(getString(R.string.autologin_checktext2));
        // Makes characters 7 through 15 of the agreement text clickable; SpannableString throws
        // IndexOutOfBoundsException if that string is shorter than 16 characters.
        spanableInfo.setSpan(new RegisterAgreementSpan(this), 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the span would not receive taps; the transparent highlight
        // set above hides the selection color shown while tapping.
        mAgreeTv.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreeTv.setText(spanableInfo);
    }

    @Override
    protected void initView() {

        presenter.attachView();
        initViews();
        bindInputWatchers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null until the SMS button passes validation, so the check covers
        // screens where no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.finishNow();
        }
    }

    public void onViewClicked(View view) {
        // Both strings are trimmed, so surrounding spaces never count toward the phone check or
        // the six-character code length.
        String mPhone = mLoginPhone.getText().toString().trim();
        String verificationStr = mVerificationMessage.getText().toString().trim();
        switch (view.getId()) {

            case R.id.title_black:
                finish();
                break;
                case R.id.delete_btn:
                    mVerificationMessage.setText("");
                break;
            case R.id.v_message_btn:
                if (!TextUtils.isEmpty(mPhone) && PriceUtils.isPhoneNumber(mPhone)) {
                    // 60000 ms in steps of 1000 ms gives 60 ticks, and the timer receives the
                    // button itself; each valid press creates a new timer and the field holds only
                    // the latest.
                    countDownTimer = new SmsCountDownTimer(60000L, 1000L, mVMessageBtn);
                    countDownTimer.start();
                    presenter.sendSmsCode(mPhone, false);
                    mLoginPhone.clearFocus();
                    mVerificationMessage.requestFocus();
                } else {
                    ToastUtils.getInstance(activity).showToast(getString(R.string.regist_setphone_hint));
                }
                break;
            case R.id.re_btn:
                String pwdStr = mRgPwd.getText().toString().trim();
                String rePwd = mRgRePwd.getText().toString().trim();

                // Checks run in order and stop at the first failure with its own toast: phone
                // format, a six-character code, a password of at least six characters, then a
                // matching confirmation. For example code "12345" shows the verification tip even
                // if the passwords also differ.
                if (PriceUtils.isPhoneNumber(mPhone)) {
                    if (!TextUtils.isEmpty(verificationStr) && verificationStr.length() == 6) {
                        if (!TextUtils.isEmpty(pwdStr) && pwdStr.length() >= 6) {
                            if (!TextUtils.isEmpty(rePwd) && pwdStr.equals(rePwd)) {
                                if (isRegisterMode) {
                                    if (this.mAgreeBtn.isChecked()) {
                                        presenter.register(mPhone, verificationStr, pwdStr);
                                    } else {
                                        ToastUtils.getInstance(activity).showToast(R.string.isagree);
                                    }
                                } else {
                                    presenter.resetPassword(mPhone, verificationStr, pwdStr);
                                }
                            } else {
                                ToastUtils.getInstance(activity).showToast(R.string.error_diff_psw);
                            }
                        } else {
                            ToastUtils.getInstance(activity).showToast(R.string.error_pwd_input_tip);
                        }
                    } else {
                        ToastUtils.getInstance(activity).showToast(getString(R.string.error_verify_tip));
                    }
                } else {
                    ToastUtils.getInstance(activity).showToast(getString(R.string.regist_setphone_hint));
                }

                break;
        }
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_layout;
    }

    public void onRegisterResult(RegisterBean registerBean) {
        Log.e("TAG", "注册查看返回的数据" + JSON.toJSONString(registerBean));
        // Only result code "000000" in register mode leads on; any other code, or a success in
        // reset mode, leaves the screen as it is. The user id is sent under the extra key "phone".
        if ("000000".equals(registerBean.getResultCode())) {
            if (isRegisterMode) {
                Intent i = new Intent(this, InviteActivity.class);
                i.putExtra("phone", registerBean.getResultMap().getUserId());
                startActivity(i);
                finish();
            }
        }
    }

    public void showLoginDialog(LoginBean loginResultBean) {

        // Shows a titled dialog with the confirm label; what pressing it does is decided by
        // RegisterExitListener holding this activity.
        DialogHelper.getInstance().showTitledDialog(this, getString(R.string.login_outstatetitle), getString(R.string.login_outstatemessage), getString(R.string.button_confirm), new RegisterExitListener(this));
    }
}
