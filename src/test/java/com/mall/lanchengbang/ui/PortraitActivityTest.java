package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mall.lanchengbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** J37: the nickname screen, opened from the profile screen, and UserSetNickName.do. */
@RunWith(RobolectricTestRunner.class)
public class PortraitActivityTest {

    private UserSettingActivity profile;
    private IntentForResult edit;
    private PortraitActivity nickName;

    @Before
    public void setUp() {
        server();
        logIn("13800000001", "abc123");
        profile = Robolectric.buildActivity(UserSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class)).setup().get();
        waitFor(() -> "小橙子".equals(profile.tvName.getText().toString()));
        profile.findViewById(R.id.ll_nickName).performClick();
        edit = shadowOf(profile).getNextStartedActivityForResult();
        nickName = Robolectric.buildActivity(PortraitActivity.class, edit.intent).setup().get();
    }

    private void save(String text) {
        nickName.nickNameInput.setText(text);
        click(nickName.findViewById(R.id.tv_save));
    }

    @Test
    public void newNicknameIsSavedAndShown() {
        assertEquals(666, edit.requestCode);
        assertEquals("小橙子", nickName.nickNameInput.getText().toString());

        save(" 橙子2024 ");
        waitFor(nickName::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(nickName).getResultCode());
        shadowOf(profile).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(nickName).getResultIntent());
        assertEquals("橙子2024", profile.tvName.getText().toString());

        // the server keeps it: the profile loads it the next time
        UserSettingActivity again = Robolectric.buildActivity(UserSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class)).setup().get();
        waitFor(() -> "橙子2024".equals(again.tvName.getText().toString()));
    }

    @Test
    public void emptyAndWrongCharactersAreRefused() {
        save("   ");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        for (String wrong : new String[]{"Tom 1", "橙子!", "a_b"}) {
            ShadowToast.reset();
            save(wrong);
            assertEquals(wrong, "输入格式不正确", ShadowToast.getTextOfLatestToast());
        }
        waitForReplies();
        assertFalse(nickName.isFinishing());
        assertNull(shadowOf(nickName).getResultIntent());
    }
}
