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
import android.text.TextUtils;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J28 from BindPhoneActivity on: a WeChat account that is bound to no phone is bound to one with
 * an SMS code (login.do, LoginType "3"). The WeChat name and picture it needs come from WeChat's
 * user-info service, which these machines cannot reach, so they are put where that step stores
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    private MallServer server;
    private LoginActivity login;
    private BindPhoneActivity activity;

    @Before
    public void setUp() {
        server = server();
        PreferenceUtils.putString(MyApplication.getInstance(), "wxName", "微信用户");
        PreferenceUtils.putString(MyApplication.getInstance(), "wxPic", server.apiBaseUrl() + "wx.png");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // As LoginActivity.onBindingResult opens it for an open id that is bound to no phone.
        Intent intent = new Intent(login, BindPhoneActivity.class).putExtra("openId", "oBindPhoneTest").putExtra("access_token", "token");
        activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    @Test
    public void smsCodeBindsThePhoneAndLogsInClosingTheLoginScreens() {
        List<String> events = recordEvents();
        activity.loginPhone.setText("13800000002");
        activity.verificationMessage.setText(sendSmsCode(activity.vMessageBtn, "13800000002"));
        click(activity.bindBtn);
        waitFor(activity::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(events.contains("loginSuccess"));
        assertFalse(TextUtils.isEmpty(cookie()));
        assertEquals(2, MyApplication.loginUser.getUserSeq());
        assertEquals("oBindPhoneTest", MyApplication.loginUser.getAppOpenId());
    }

    @Test
    public void weChatsUserInfoKeepsANameWithAQuoteAndTheEscapedSlashes() {
        String body = "{\"nickname\":\"小\\\"明\",\"headimgurl\":\"http:\\/\\/wx.example\\/a.png\"}";
        new BindPhoneWxCallback(activity, false).onResponse(null,
                Response.success(ResponseBody.create(MediaType.parse("application/json"), body)));
        assertEquals("小\"明", PreferenceUtils.getString(activity, "wxName", ""));
        assertEquals("http://wx.example/a.png", PreferenceUtils.getString(activity, "wxPic", ""));
    }

    @Test
    public void badPhoneAndShortCodeAreRefusedAndTheButtonFollowsBothFields() {
        activity.loginPhone.setText("1380000000");
        assertEquals("请输入正确的手机号", toastOnClick(activity.vMessageBtn));
        assertNull(server.smsCode("1380000000"));
        activity.verificationMessage.setText("12345");
        assertEquals("请输入正确的手机号", toastOnClick(activity.bindBtn));
        activity.loginPhone.setText("13800000002");
        assertEquals("请输入6位验证码", toastOnClick(activity.bindBtn));
        assertFalse(activity.isFinishing());

        // The bind button turns red when both fields are full, whichever is typed last.
        activity.verificationMessage.setText("123456");
        assertEquals(R.drawable.shape_red, shadowOf(activity.bindBtn.getBackground()).getCreatedFromResId());
        activity.loginPhone.setText("1380000000");
        assertEquals(R.drawable.shape_gray, shadowOf(activity.bindBtn.getBackground()).getCreatedFromResId());
        activity.loginPhone.setText("13800000002");
        assertEquals(R.drawable.shape_red, shadowOf(activity.bindBtn.getBackground()).getCreatedFromResId());
    }
}
