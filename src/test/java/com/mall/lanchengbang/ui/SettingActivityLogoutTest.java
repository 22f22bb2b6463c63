package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.cookie;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.recordEvents;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitUntilQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J41: log out from Settings, reached from the Me tab, which then shows the logged-out state. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityLogoutTest {

    @Before
    public void setUp() {
        server();
    }

    @After
    public void tearDown() {
        waitUntilQuiet();
    }

    @Test
    public void logoutClearsTheSessionAndMeShowsLoggedOut() {
        logIn("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_mine));
        waitFor(() -> main.findViewById(R.id.mPhone) != null
                && "小橙子".equals(((TextView) main.findViewById(R.id.mPhone)).getText().toString()));
        click(main.findViewById(R.id.mSetting));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        List<String> events = recordEvents();

        click(settings.findViewById(R.id.tv_setting_cancellation));
        waitFor(settings::isFinishing);
        assertTrue(TextUtils.isEmpty(cookie()));
        assertTrue(events.contains("loginOut"));
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.mPhone)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.mIntegralTv)).getText().toString());
    }
}
