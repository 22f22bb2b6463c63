package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J27: password login through the presenter, Retrofit and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginPwdActivityTest {

    @Before
    public void setUp() {
        server();
    }

    private static String cookie() {
        return PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "mall_cookie", "");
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
}
