package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.ensureAlert;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.sendSmsCode;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.toastOnClick;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mall.lanchengbang.server.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J29 register and J30 reset a forgotten password, both opened from the password login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = server();
    }

    /** Opens RegisterActivity the way the password login screen does through the given entry. */
    private static RegisterActivity openFromLogin(boolean register) {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        click(register ? login.mRegister : login.mFindPwdBtn);
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    private void fill(RegisterActivity activity, String phone, String password) {
        activity.mLoginPhone.setText(phone);
        activity.mVerificationMessage.setText(sendSmsCode(activity.mVMessageBtn, phone));
        activity.mRgPwd.setText(password);
        activity.mRgRePwd.setText(password);
    }

    @Test
    public void registerCreatesTheAccountAndOpensTheInviteScreen() {
        RegisterActivity activity = openFromLogin(true);
        fill(activity, "13900000011", "abc789");
        click(activity.mAgreeBtn);
        click(activity.mReBtn);
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000011", next.getStringExtra("phone"));

        logIn("13900000011", "abc789");
        assertEquals("13900000011", MyApplication.loginUser.getUserId());
    }

    @Test
    public void eachWrongInputGetsItsToast() {
        RegisterActivity activity = openFromLogin(true);
        activity.mLoginPhone.setText("139000000");
        assertEquals("请输入正确的手机号码", toastOnClick(activity.mVMessageBtn));
        assertNull(server.smsCode("139000000"));

        fill(activity, "13900000011", "abc789");
        String code = activity.mVerificationMessage.getText().toString();
        activity.mLoginPhone.setText("23900000011");
        assertEquals("请输入正确的手机号码", toastOnClick(activity.mReBtn));
        activity.mLoginPhone.setText("13900000011");
        activity.mVerificationMessage.setText(code.substring(1));
        assertEquals("验证码输入有误", toastOnClick(activity.mReBtn));
        activity.mVerificationMessage.setText(code);
        activity.mRgPwd.setText("abc78");
        assertEquals("密码不能少于6位", toastOnClick(activity.mReBtn));
        activity.mRgPwd.setText("abc780");
        assertEquals("两次输入的密码不一致", toastOnClick(activity.mReBtn));
        activity.mRgPwd.setText("abc789");
        assertEquals("请先阅读并同意用户服务协议", toastOnClick(activity.mReBtn));
    }

    @Test
    public void findPasswordSetsTheNewPasswordAndClosesAfterTheDialog() {
        RegisterActivity activity = openFromLogin(false);
        assertEquals("忘记密码", activity.mTitleTv.getText().toString());
        assertEquals(View.GONE, activity.mAgreeBox.getVisibility());
        assertEquals("找回密码", activity.mReBtn.getText().toString());
        fill(activity, "13800000001", "xyz789");
        click(activity.mReBtn);
        assertEquals("登录状态已失效，请重新登录", ensureAlert());
        assertTrue(activity.isFinishing());

        logIn("13800000001", "xyz789");
        assertEquals(1, MyApplication.loginUser.getUserSeq());
    }
}
