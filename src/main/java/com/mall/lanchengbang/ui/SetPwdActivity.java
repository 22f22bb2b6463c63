/*
 * Password-reset screen: it shows the logged-in user's phone number masked, sends an SMS code with
 * a 60-second countdown on the button, and checks the new password locally before sending it. The
 * password and code are posted through the Retrofit API's modifyPwd call, and the async reply goes
 * to a callback object. The countdown is stopped in onDestroy.
 */
package com.mall.lanchengbang.ui;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.presenter2.SetPwdPresenter;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.utils.ToastUtils;
import com.mall.lanchengbang.view.SetPwdView;
import com.mall.lanchengbang.widget.SmsCountDownTimer;

import java.util.Map;
import java.util.TreeMap;

/*找回密码*/
public class SetPwdActivity extends BaseActivity<SetPwdPresenter> implements SetPwdView {

    ImageView mBlack;//返回
    TextView titleText;
    TextView mPhone;
    EditText mVerificationMessage;
    ImageView mDeleteBtn;//清除按钮
    TextView mVMessageBtn;//获取验证码
    EditText mPwd;  //密码
    EditText mRePwd;    //密码
    TextView mCommit;   //下一步
    /**
     * Kept so onDestroy can stop the countdown that is running; replaced on each code request.
     */
    private SmsCountDownTimer countDownTimer;

    private String phoneNumber;//电话号码

    double codeLength;
    int pwdLength, rePwdLength;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initView() {
        initViews();
        bindTextWatchers();
    }

    public void initViews() {
        titleText.setText(R.string.find_password);//设置标题
        // Taken from the logged-in user's id and used both for the masked label and as the Phone
        // request parameter.
        phoneNumber = MyApplication.loginUser.getUserId();
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Keeps the first 3 characters and everything from index 7 on; for example
            // "12345678901" gives "123****8901".
            String str1 = phoneNumber.substring(0, 3);
            String str2 = phoneNumber.substring(7, phoneNumber.length());
            String phone = str1 +"****"+ str2;
            mPhone.setText("将验证码发送给    "+phone);
        }
        // Both password fields show masked characters.
        mPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 绑定EditText监听
     */
    private void bindTextWatchers() {
        // Each of the three fields gets its own watcher object holding this activity.
        PwdTextWatcher pwdTextWatcher = new PwdTextWatcher(this);
        mVerificationMessage.addTextChangedListener(pwdTextWatcher);
        mPwd.addTextChangedListener(new SetPwdTextWatcher(this));
        mRePwd.addTextChangedListener(new SetPwdInputWatcher(this));
    }

    @Override
    protected SetPwdPresenter createPresenter() {
        return new SetPwdPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束倒计时
        if (countDownTimer != null){
            // Stops the countdown so it no longer updates the button after the screen is gone.
            countDownTimer.finishNow();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBlack://返回
                finish();
                break;
            case R.id.mDeleteBtn://清空验证码输入框
                mVerificationMessage.setText("");
                break;
            case R.id.mVMessageBtn: //验证码倒数

                // 60000 ms in total, ticking every 1000 ms, updating mVMessageBtn.
                countDownTimer = new SmsCountDownTimer(60 * 1000, 1000, mVMessageBtn);
                countDownTimer.start();
                //发送验证码
                PriceUtils.sendVerifyCode(this,phoneNumber);

                break;
            case R.id.mCommit://点击进行下一步
                hideKeyboard(mRePwd);
                String pwd = mPwd.getText().toString().trim();
                String rePwd = mRePwd.getText().toString().trim();
                String messageCode = mVerificationMessage.getText().toString().trim();
                // The empty, equality and pattern checks all use the trimmed text.
                if (!TextUtils.isEmpty(rePwd) && pwd.equals(rePwd)) {    //判断两次输入的密码是否一致
                    // The pattern needs 6 to 12 characters, not all of them non-letters and not
                    // all of them non-digits. For example "abc123" passes, while "abcdef" (no
                    // digit) and "123456" (no letter) fail.
                    if (pwd.matches("^(?![^a-zA-Z]+$)(?!\\D+$).{6,12}$")){
                        //此处密码验证码没验证
                        submitPassword(pwd ,messageCode);
                    }else {
                        Toast.makeText(activity, "密码应设置为6-12位，且同时包含数字和字母", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An empty confirmation field, or one that differs from the password, gives
                    // the same "passwords differ" toast.
                    ToastUtils.getInstance(activity).showToast(R.string.twoPwdNoSame);
                }
                break;
        }
    }

    /**
     * 进行提交密码
     * @param pwd
     */
    private void submitPassword(String pwd,String messageCode) {
        // A TreeMap keeps the parameters sorted by key, so they are always iterated in the same
        // order.
        Map<String, Object> map = new TreeMap<>();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("Phone",phoneNumber);
        map.put("NewUserPassWord" ,pwd);
        map.put("MsgCode" ,messageCode);
        // The call runs asynchronously; the result is handled by the callback object, which holds
        // this activity.
        RetrofitUtils.getInstance().getApi().modifyPwd(map).enqueue(new SetPwdLoginCallBack(SetPwdActivity.this,activity));
    }

    //隐藏软键盘
    public void hideKeyboard(EditText et_search){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
    }


}
