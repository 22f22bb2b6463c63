package com.mall.lanchengbang.wxapi;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.dialogMessage;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.toastOnClick;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.BindPhoneActivity;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.LoginPwdActivity;
import com.mall.lanchengbang.ui.SettingActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J28 WeChat login and J39 binding WeChat. The WeChat app is absent here, so the screens show
 * their not-installed message; the auth code WeChat would send back is sent to WXEntryActivity
 * through the served SDK's own message channel, and the chain runs on from there.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private Application app;

    @Before
    public void setUp() {
        server();
        app = RuntimeEnvironment.getApplication();
    }

    /** Sends WeChat's answer to the auth request and opens the screen it starts. */
    private WXEntryActivity answerAuth(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
        return entry;
    }

    @Test
    public void loginWithAnUnboundWeChatGoesOnToBindPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_wechat));
        assertEquals("您当前未安装微信客户端，无法进行支付", dialogMessage());

        answerAuth("auth-code-1");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("openId").startsWith("o"));
        assertFalse(TextUtils.isEmpty(next.getStringExtra("access_token")));
        assertFalse(login.isFinishing());
    }

    @Test
    public void thePasswordLoginScreenTakesItsOwnWayToBindPhone() {
        LoginPwdActivity login = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        click(login.findViewById(R.id.login_wechat));
        assertEquals("您当前未安装微信客户端，无法进行支付", dialogMessage());

        answerAuth("auth-code-3");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("openId").startsWith("o"));
    }

    @Test
    public void bindingWeChatFromSettingsMarksItBound() {
        logIn("13800000001", "abc123");
        // As the Me tab opens it for a user with a password and no WeChat.
        Intent intent = new Intent(app, SettingActivity.class).putExtra("isBindWx", 0).putExtra("isSetPwd", 1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        TextView wxState = settings.findViewById(R.id.tv_vWx);
        assertEquals("未绑定", wxState.getText().toString());
        click(settings.findViewById(R.id.rl_wx_item));
        assertEquals("请先安装微信！", dialogMessage());

        answerAuth("auth-code-2");
        waitFor(() -> "已绑定".equals(wxState.getText().toString()));
        // A second tap on the same screen knows it is bound.
        assertEquals("微信已经绑定了", toastOnClick(settings.findViewById(R.id.rl_wx_item)));
    }
}
