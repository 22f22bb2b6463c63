package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.ensureAlert;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.sendSmsCode;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.toastOnClick;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitUntilQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.server.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J38: set the password from Settings, reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class SetPwdActivityTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = server();
    }

    @After
    public void tearDown() {
        waitUntilQuiet();
    }

    @Test
    public void newPasswordIsSetAndSettingsShowsIt() {
        // A user made by SMS login has no password yet.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mLoginPhone.setText("13900000021");
        login.mVerificationMessage.setText(sendSmsCode(login.mVMessageBtn, "13900000021"));
        click(login.mLoginBtn);
        waitFor(login::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_mine));
        waitFor(() -> main.findViewById(R.id.mPhone) != null
                && ((TextView) main.findViewById(R.id.mPhone)).getText().toString().equals("139****0021"));
        click(main.findViewById(R.id.mSetting));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("未设置", settings.tvCodeSet.getText().toString());

        click(settings.pwdBtn);
        ShadowActivity.IntentForResult forResult = shadowOf(settings).getNextStartedActivityForResult();
        SetPwdActivity activity = Robolectric.buildActivity(SetPwdActivity.class, forResult.intent).setup().get();
        assertEquals("将验证码发送给    139****0021", activity.mPhone.getText().toString());
        activity.mVerificationMessage.setText(sendSmsCode(activity.mVMessageBtn, "13900000021"));
        activity.mPwd.setText("pass1234");
        activity.mRePwd.setText("pass1234");
        click(activity.mCommit);
        assertEquals("密码设置成功", ensureAlert());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        shadowOf(settings).receiveResult(forResult.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("已设置", settings.tvCodeSet.getText().toString());
        logIn("13900000021", "pass1234");
        assertEquals("13900000021", MyApplication.loginUser.getUserId());
    }

    @Test
    public void entriesMustMatchAndMixLettersAndDigits() {
        logIn("13800000001", "abc123");
        SetPwdActivity activity = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        activity.mPwd.setText("abc789");
        activity.mRePwd.setText("abc788");
        assertEquals("两次输入的密码不一致", toastOnClick(activity.mCommit));
        activity.mPwd.setText("abcdefg");
        activity.mRePwd.setText("abcdefg");
        assertEquals("密码应设置为6-12位，且同时包含数字和字母", toastOnClick(activity.mCommit));
        assertFalse(activity.isFinishing());
    }
}
