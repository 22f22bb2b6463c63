package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.toastOnClick;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.mall.lanchengbang.bean.InviteBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J31, first step: the new user names an inviter by invite code. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    private InviteActivity activity;

    @Before
    public void setUp() {
        server();
        // As the login and register screens open it for a user who has no inviter yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("phone", "13800000002");
        activity = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
    }

    @Test
    public void inviteCodeOpensTheConfirmScreenWithTheInviter() {
        activity.mInviteCode.setText("MALL0001");
        click(activity.mInviteCommit);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmInviteActivity.class.getName(), next.getComponent().getClassName());
        InviteBean bean = (InviteBean) next.getSerializableExtra("inviteBean");
        assertEquals("13800000001", bean.getResultMap().getUserId());
        assertEquals("MALL0001", bean.getResultMap().getUserinvitecode());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongLengthIsRefusedBackIsBlockedAndSkipCloses() {
        activity.mInviteCode.setText("MALL001");
        assertEquals("请输入正确的邀请码！", toastOnClick(activity.mInviteCommit));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        click(activity.mInviteSkip);
        assertTrue(activity.isFinishing());
    }
}
