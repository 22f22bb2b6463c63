package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.widget.MallAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J29 register and J30 reset a forgotten password, both opened from the password login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = server();
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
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
        click(activity.mVMessageBtn);
        waitFor(() -> server.smsCode(phone) != null);
        activity.mVerificationMessage.setText(server.smsCode(phone));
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
        click(activity.mVMessageBtn);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("139000000"));

        fill(activity, "13900000011", "abc789");
        String code = activity.mVerificationMessage.getText().toString();
        activity.mLoginPhone.setText("23900000011");
        click(activity.mReBtn);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        activity.mLoginPhone.setText("13900000011");
        activity.mVerificationMessage.setText(code.substring(1));
        click(activity.mReBtn);
        assertEquals("验证码输入有误", ShadowToast.getTextOfLatestToast());
        activity.mVerificationMessage.setText(code);
        activity.mRgPwd.setText("abc78");
        click(activity.mReBtn);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        activity.mRgPwd.setText("abc780");
        click(activity.mReBtn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        activity.mRgPwd.setText("abc789");
        click(activity.mReBtn);
        assertEquals("请先阅读并同意用户服务协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findPasswordSetsTheNewPasswordAndClosesAfterTheDialog() {
        RegisterActivity activity = openFromLogin(false);
        assertEquals("忘记密码", activity.mTitleTv.getText().toString());
        assertEquals(View.GONE, activity.mAgreeBox.getVisibility());
        assertEquals("找回密码", activity.mReBtn.getText().toString());
        fill(activity, "13800000001", "xyz789");
        click(activity.mReBtn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MallAlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录状态已失效，请重新登录", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertTrue(activity.isFinishing());

        logIn("13800000001", "xyz789");
        assertEquals(1, MyApplication.loginUser.getUserSeq());
    }
}
