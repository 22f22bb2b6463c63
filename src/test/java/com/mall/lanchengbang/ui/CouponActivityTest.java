package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.pull;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.ui.fragment.CouponExpirdFragment;
import com.mall.lanchengbang.ui.fragment.CouponNoUseFragment;
import com.mall.lanchengbang.ui.fragment.CouponUsedFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J44: my coupons, tab counts from QryCouponInfo.do and each tab's list by state. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    private MallServer server;
    private CouponActivity activity;

    @Before
    public void setUp() {
        server = server();
        CouponNoUseFragment.page = 0;
        logIn("13800000001", "abc123");
    }

    private void open() {
        activity = Robolectric.buildActivity(CouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)).setup().get();
        waitFor(() -> activity.tab.getTabCount() == 3);
    }

    private Fragment tab(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<CouponBean.ListBean> rows(Class<? extends Fragment> type) {
        Fragment f = tab(type);
        if (f == null || f.getView() == null) {
            return java.util.Collections.emptyList();
        }
        RecyclerView list = f.getView().findViewById(type == CouponExpirdFragment.class ? R.id.recyclerView : R.id.recycler_view);
        return ((BaseQuickAdapter<CouponBean.ListBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void tabsCarryTheCountsAndListTheCouponsOfTheirState() {
        open();
        TabLayout tabs = activity.tab;
        assertEquals("未使用(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("已使用(1)", tabs.getTabAt(1).getText().toString());
        assertEquals("已过期(1)", tabs.getTabAt(2).getText().toString());

        waitFor(() -> rows(CouponNoUseFragment.class).size() == 2 && rows(CouponUsedFragment.class).size() == 1);
        assertEquals("0", rows(CouponNoUseFragment.class).get(0).getCouponState());
        assertEquals("数码配件满20减3", rows(CouponUsedFragment.class).get(0).getCouponname());
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor(() -> rows(CouponExpirdFragment.class).size() == 1);
        assertEquals("新人礼券满30减5", rows(CouponExpirdFragment.class).get(0).getCouponname());
    }

    @Test
    public void loadMoreBringsTheNextTenAndAgainWhenOpenedLater() {
        // Ten more unused coupons: twelve in all, two pages.
        JsonArray held = server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("coupons");
        for (int seq = 10; seq < 20; seq++) {
            JsonObject c = new JsonObject();
            c.addProperty("CouponUserSeq", seq);
            c.addProperty("couponseq", 1);
            c.addProperty("used", false);
            c.addProperty("start", LocalDate.now().toString());
            c.addProperty("end", LocalDate.now().plusDays(10).toString());
            c.addProperty("CouponCode", "CP" + seq);
            held.add(c);
        }
        for (int visit = 0; visit < 2; visit++) {
            activity = Robolectric.buildActivity(CouponActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)).setup().get();
            waitFor(() -> rows(CouponNoUseFragment.class).size() == 10);
            SmartRefreshLayout refresh = tab(CouponNoUseFragment.class).getView().findViewById(R.id.srl_fresh);
            assertTrue(pull(refresh, false));
            waitForReplies();
            assertEquals(12, rows(CouponNoUseFragment.class).size());
            assertFalse(pull(refresh, false));
            activity.finish();
        }
    }

    @Test
    public void aRefusedLoadMoreOrRefreshEndsAndKeepsThePage() {
        open();
        waitFor(() -> rows(CouponNoUseFragment.class).size() == 2);
        SmartRefreshLayout refresh = tab(CouponNoUseFragment.class).getView().findViewById(R.id.srl_fresh);
        View list = tab(CouponNoUseFragment.class).getView().findViewById(R.id.recycler_view);
        // The server forgets the session: the tab's next requests are refused.
        server.reset();
        assertTrue(pull(refresh, false));
        waitForReplies();
        assertEquals(0, CouponNoUseFragment.page);
        assertEquals(0f, list.getTranslationY(), 0f);
        assertTrue(pull(refresh, true));
        waitForReplies();
        assertEquals(0f, list.getTranslationY(), 0f);
        assertEquals(2, rows(CouponNoUseFragment.class).size());
    }

    @Test
    public void anUnusedCouponLeadsToTheSortTabOrToItsGoods() {
        open();
        waitFor(() -> rows(CouponNoUseFragment.class).size() == 2);
        RecyclerView list = tab(CouponNoUseFragment.class).getView().findViewById(R.id.recycler_view);
        ShadowActivity shadow = shadowOf(activity);

        // Coupon 1 fits all goods (appscope "0"): the Sort tab of MainActivity.
        list.getChildAt(0).findViewById(R.id.bt_use_snatch).performClick();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("toSort", MyApplication.pendingNavigation);
        assertNull(shadow.getNextStartedActivity());

        // Coupon 2 fits listed goods: RightGoodsActivity for it, from my coupons (appFlag "2").
        list.getChildAt(1).findViewById(R.id.bt_use_snatch).performClick();
        Intent goods = shadow.getNextStartedActivity();
        assertEquals(RightGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("couponSeq"));
        assertEquals("1", goods.getStringExtra("appScope"));
        assertEquals("2", goods.getStringExtra("appFlag"));
        assertNull(shadow.getNextStartedActivity());
    }
}
