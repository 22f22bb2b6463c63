package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.cookie;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.toastOnClick;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.mall.lanchengbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J27: password login through the presenter, Retrofit and the stand-in server; its input checks,
 * the show/hide toggle and the switch between the two login screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPwdActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void rightPasswordLogsInAndStoresTheSession() {
        logIn("13800000001", "abc123");
        assertFalse(TextUtils.isEmpty(cookie()));
        assertEquals("13800000001", MyApplication.loginUser.getUserId());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenStays() {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        activity.mLoginPhone.setText("13800000001");
        activity.mPwd.setText("wrong99");
        activity.findViewById(R.id.login_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(TextUtils.isEmpty(cookie()));
    }

    @Test
    public void badPhoneAndShortPasswordGetTheirToasts() {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        activity.mLoginPhone.setText("23800000001");
        activity.mPwd.setText("abc123");
        assertEquals("请输入正确的手机号", toastOnClick(activity.mLoginBtn));
        activity.mLoginPhone.setText("13800000001");
        activity.mPwd.setText(" abc1 ");
        assertEquals("密码不能少于6位", toastOnClick(activity.mLoginBtn));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eyeButtonShowsAndHidesThePassword() {
        LoginPwdActivity activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        activity.mPwd.setText("abc123");
        assertTrue(activity.mPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity.mHintBtn);
        assertTrue(activity.mPwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(activity.mHintBtn);
        assertTrue(activity.mPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void switchButtonsSwapTheTwoLoginScreens() {
        LoginPwdActivity pwdScreen = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        click(pwdScreen.mLoginSwitchBtn);
        assertTrue(pwdScreen.isFinishing());
        Intent toSms = shadowOf(pwdScreen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toSms.getComponent().getClassName());

        LoginActivity smsScreen = Robolectric.buildActivity(LoginActivity.class, toSms).setup().get();
        click(smsScreen.mSwitchBtn);
        assertTrue(smsScreen.isFinishing());
        assertEquals(LoginPwdActivity.class.getName(), shadowOf(smsScreen).getNextStartedActivity().getComponent().getClassName());
    }
}
