package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.ui.fragment.PersonalFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J40: Settings, opened from the Me tab, shows the states it was given and opens add qualifications. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /** The tabs' requests end inside the test, not on the next one's screens. */
    @After
    public void tearDown() {
        waitForReplies();
    }

    /** The Intent the Me tab's settings button builds once the centre has loaded. */
    private static Intent settingsFromMeTab() {
        logIn("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        PersonalFragment[] me = new PersonalFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PersonalFragment) {
                    me[0] = (PersonalFragment) f;
                }
            }
            return me[0] != null && me[0].getView() != null
                    && "小橙子".equals(((TextView) me[0].getView().findViewById(R.id.mPhone)).getText().toString());
        });
        me[0].getView().findViewById(R.id.mSetting).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheBindAndPasswordStatesAndOpensAddQualifications() {
        Intent intent = settingsFromMeTab();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        assertEquals("未绑定", settings.tvWXSet.getText().toString());
        assertEquals("已设置", settings.tvCodeSet.getText().toString());

        settings.findViewById(R.id.rl_add_qualifications_item).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("toH5", MyApplication.pendingNavigation);
        assertEquals("AddQualifications", MyApplication.h5Route);

        // an event other than WeChat's login shows no loading
        NameValue login = new NameValue();
        login.setName("loginSuccess");
        EventBus.getDefault().post(login);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        // a WeChat-bound account without a password
        SettingActivity other = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                        .putExtra("isBindWx", 1).putExtra("isSetPwd", 0)).setup().get();
        assertEquals("已绑定", other.tvWXSet.getText().toString());
        assertEquals("未设置", other.tvCodeSet.getText().toString());
    }
}
