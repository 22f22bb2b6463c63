package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J31, second step: the confirm screen shows the inviter and confirms it with the server. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmInviteActivityTest {

    private InviteActivity invite;
    private ConfirmInviteActivity confirm;

    @Before
    public void setUp() {
        server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("phone", "13800000002");
        invite = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        invite.mInviteCode.setText("MALL0001");
        click(invite.mInviteCommit);
        waitFor(() -> shadowOf(invite).peekNextStartedActivity() != null);
        confirm = Robolectric.buildActivity(ConfirmInviteActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
    }

    @Test
    public void confirmingClosesBothInviteScreens() {
        assertEquals("13800000001", confirm.mInviteName.getText().toString());
        click(confirm.mInviteConfirmBtn);
        waitFor(confirm::isFinishing);
        assertTrue(invite.isFinishing());
    }

    @Test
    public void notMyInviterClosesOnlyTheConfirmScreen() {
        click(confirm.mInviteErrorBtn);
        assertTrue(confirm.isFinishing());
        assertFalse(invite.isFinishing());
    }
}
