package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.pull;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J45: the coupon centre, QueryCouponList.do with paging and claiming through InsCouponToUser.do. */
@RunWith(RobolectricTestRunner.class)
public class CouponAvailableActivityTest {

    private MallServer server;
    private CouponAvailableActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        server = server();
        CouponAvailableActivity.page = 0;
        logIn("13800000001", "abc123");
        activity = Robolectric.buildActivity(CouponAvailableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponAvailableActivity.class)).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> coupons().size() == 5);
    }

    @SuppressWarnings("unchecked")
    private List<CouponListBean.ListBean> coupons() {
        return ((BaseQuickAdapter<CouponListBean.ListBean, ?>) list.getAdapter()).getData();
    }

    /** The button of a row, scrolled into view. */
    private TextView button(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bt_use_snatch);
    }

    @Test
    public void claimingACouponShowsSuccessAndItsNewState() {
        assertEquals("领券中心", activity.titleText.getText().toString());
        // Coupon 5: used once, three claims allowed.
        assertEquals("1", coupons().get(4).getCouponstate());
        assertEquals("点击领取", button(4).getText().toString());

        button(4).performClick();
        waitFor(() -> "领用成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", coupons().get(4).getCouponstate());
        assertEquals("立即使用", button(4).getText().toString());

        // The server now holds it unused: a refresh brings the same state from there.
        coupons().get(4).setCouponstate("1");
        pull(activity.findViewById(R.id.srl_fresh), true);
        waitForReplies();
        assertEquals("4", coupons().get(4).getCouponstate());
    }

    @Test
    public void theOtherStatesLeadWhereTheCodeSendsThem() {
        // Coupon 1, held unused and fitting all goods: 立即使用 opens the Sort tab.
        assertEquals("立即使用", button(0).getText().toString());
        button(0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("toSort", MyApplication.pendingNavigation);

        // Coupon 2, held unused and for listed goods: its goods, from the coupon centre (appFlag "1").
        button(1).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(RightGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("couponSeq"));
        assertEquals("1", goods.getStringExtra("appFlag"));
        assertFalse(PreferenceUtils.getString(activity, "CouponAvailableActivity", "").isEmpty());

        // Coupon 3, claimed up to its limit: 去逛逛.
        assertEquals("3", coupons().get(2).getCouponstate());
        assertEquals("去逛逛", button(2).getText().toString());

        // Coupon 4, none left: the code has only a toast for it.
        assertEquals("2", coupons().get(3).getCouponstate());
        button(3).performClick();
        assertEquals("==2,后台没有提供逻辑", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadMoreAsksForTheNextTenAndStopsAtTheEnd() {
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_fresh);
        assertTrue(pull(refresh, false));
        assertEquals(1, CouponAvailableActivity.page);
        waitForReplies();
        assertEquals(5, coupons().size());
        assertFalse(pull(refresh, false));

        // Coming back later, the centre lists from the first coupon again.
        activity.finish();
        activity = Robolectric.buildActivity(CouponAvailableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponAvailableActivity.class)).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        waitForReplies();
        assertEquals(5, coupons().size());
        assertEquals("1", coupons().get(0).getCouponseq());
    }

    @Test
    public void aRefusedClaimLeavesTheCouponAsItWas() {
        // The last of coupon 5 goes to someone else before the tap.
        for (JsonElement c : server.data().getAsJsonArray("coupons")) {
            if (((JsonObject) c).get("couponseq").getAsInt() == 5) {
                ((JsonObject) c).addProperty("applynum", 300);
            }
        }
        button(4).performClick();
        waitForReplies();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("1", coupons().get(4).getCouponstate());
        assertEquals("点击领取", button(4).getText().toString());
    }
}
