package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.row;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.text;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.server.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J47: the welfare coupon popup, shown with what TakeCoupon.do gave the user on logging in. */
@RunWith(RobolectricTestRunner.class)
public class WelfareDialogActivityTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = server();
    }

    /** Starts the app's tab host, logs in the empty user and returns the popup it opens. */
    private WelfareDialogActivity popupAfterLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn("13800000002", "abc456");
        ShadowActivity shadow = shadowOf(main);
        Intent[] popup = new Intent[1];
        waitFor(() -> {
            Intent next = shadow.getNextStartedActivity();
            if (next != null && WelfareDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                popup[0] = next;
            }
            return popup[0] != null;
        });
        return Robolectric.buildActivity(WelfareDialogActivity.class, popup[0]).setup().get();
    }

    @Test
    public void aNewUserGetsTheNewcomerCouponAndClosesThePopup() {
        WelfareDialogActivity dialog = popupAfterLogIn();
        assertEquals(View.VISIBLE, dialog.layoutOne.getVisibility());
        assertEquals(View.GONE, dialog.layoutThree.getVisibility());
        View row = row(dialog.rlWelfareOne, 0);
        assertEquals("新人礼券满30减5", text(row, R.id.tv_coupon_name));
        assertEquals("新人赠券", text(row, R.id.bt_use_snatch_dialog));
        assertEquals(View.GONE, row.findViewById(R.id.text_view).getVisibility());
        assertEquals(View.VISIBLE, dialog.tvConfirmOne.getVisibility());

        dialog.tvConfirmOne.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aWelfareCouponForListedGoodsLeadsToThem() {
        // Coupon 4 (福利赠券, for listed goods) has some left to give in this test.
        for (JsonElement c : server.data().getAsJsonArray("coupons")) {
            if (((JsonObject) c).get("couponseq").getAsInt() == 4) {
                ((JsonObject) c).addProperty("applynum", 0);
            }
        }
        WelfareDialogActivity dialog = popupAfterLogIn();
        assertEquals(View.VISIBLE, dialog.layoutThree.getVisibility());
        assertEquals(View.GONE, dialog.layoutOne.getVisibility());
        assertEquals("新人赠券", text(row(dialog.rlWelfare, 0), R.id.bt_use_snatch_dialog));
        View welfare = row(dialog.rlWelfare, 1);
        assertEquals("福利赠券", text(welfare, R.id.bt_use_snatch_dialog));
        assertEquals(View.VISIBLE, welfare.findViewById(R.id.text_view).getVisibility());

        welfare.findViewById(R.id.text_view).performClick();
        Intent goods = shadowOf(dialog).getNextStartedActivity();
        assertEquals(RightGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("4", goods.getStringExtra("couponSeq"));
        assertEquals("1", goods.getStringExtra("appScope"));
        assertEquals("0", goods.getStringExtra("appFlag"));
    }
}
