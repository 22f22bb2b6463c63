package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.cookie;
import static com.mall.lanchengbang.MallTestSupport.recordEvents;
import static com.mall.lanchengbang.MallTestSupport.sendSmsCode;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.toastOnClick;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J26: login with phone and SMS code through the presenter, Retrofit and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private MallServer server;
    private LoginActivity activity;

    @Before
    public void setUp() {
        server = server();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the phone, asks for the code and waits until the server has sent it. */
    private String sendCode(String phone) {
        activity.mLoginPhone.setText(phone);
        return sendSmsCode(activity.mVMessageBtn, phone);
    }

    @Test
    public void smsCodeLogsInStoresTheUserAndCloses() {
        List<String> events = recordEvents();
        String code = sendCode("13800000001");
        assertTrue(activity.mVMessageBtn.getText().toString().matches("(60|59)s"));
        assertFalse(activity.mVMessageBtn.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", activity.mVMessageBtn.getText().toString());
        assertTrue(activity.mVMessageBtn.isEnabled());

        activity.mVerificationMessage.setText(code);
        click(activity.mLoginBtn);
        waitFor(activity::isFinishing);
        assertFalse(TextUtils.isEmpty(cookie()));
        assertEquals(1, MyApplication.loginUser.getUserSeq());
        assertTrue(PreferenceUtils.getString(activity, "", "").contains("13800000001"));
        assertTrue(events.contains("loginSuccess"));
    }

    @Test
    public void newUserGoesOnToTheInviteScreen() {
        List<String> events = recordEvents();
        activity.mVerificationMessage.setText(sendCode("13900000009"));
        click(activity.mLoginBtn);
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000009", next.getStringExtra("phone"));
        assertFalse(events.contains("loginSuccess"));
    }

    @Test
    public void phoneCodeLengthAndWrongCodeAreRefused() {
        activity.mLoginPhone.setText("1380000000");
        assertEquals("请输入正确的手机号", toastOnClick(activity.mVMessageBtn));
        assertEquals("请输入正确的手机号", toastOnClick(activity.mLoginBtn));
        assertNull(server.smsCode("1380000000"));

        String code = sendCode("13800000001");
        activity.mVerificationMessage.setText(code.substring(1));
        assertEquals("请输入6位验证码", toastOnClick(activity.mLoginBtn));

        activity.mVerificationMessage.setText((code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        click(activity.mLoginBtn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(TextUtils.isEmpty(cookie()));
    }
}
