package com.mall.lanchengbang.ui.fragment;

import static com.mall.lanchengbang.MallTestSupport.click;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.pull;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.shownImage;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.WebViewManager;
import com.mall.lanchengbang.widget.BridgePage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J32-J35: the Me tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private String origin;

    @Before
    public void setUp() {
        String api = server().apiBaseUrl();
        origin = api.substring(0, api.length() - "mobile/".length());
    }

    /** The tabs' requests end inside the test, not on the next one's screens. */
    @After
    public void tearDown() {
        waitForReplies();
    }

    private PersonalFragment openMeTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.main_tab_mine).performClick();
        waitFor(() -> me() != null && me().mPhone != null);
        return me();
    }

    private PersonalFragment me() {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                return (PersonalFragment) f;
            }
        }
        return null;
    }

    private String nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** openH5 hands the route to MainActivity, which shows it in its H5 page. */
    private void assertOpensH5(String route, String value) {
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals("toH5", MyApplication.pendingNavigation);
        assertEquals(route, MyApplication.h5Route);
        assertEquals(value, MyApplication.h5Value);
    }

    @Test
    public void centreShowsTheUsersDataAndReloads() {
        PersonalFragment me = openMeTab();
        assertEquals("点击登录", me.mPhone.getText().toString());
        assertEquals("0", me.mIntegralTv.getText().toString());
        assertEquals("0", me.mCouponTv.getText().toString());
        waitFor(() -> Integer.valueOf(R.mipmap.head_icon).equals(shownImage(me.mineHeadImg)));

        logIn("13800000001", "abc123");
        waitFor(() -> "小橙子".equals(me.mPhone.getText().toString()));
        assertEquals("1350", me.mIntegralTv.getText().toString());
        assertEquals("2", me.mCouponTv.getText().toString());
        assertEquals(View.GONE, me.mPaymentTv.getVisibility());
        assertEquals(View.GONE, me.mShipTv.getVisibility());
        waitFor(() -> (origin + "img/FB8C00.png").equals(shownImage(me.mineHeadImg)));

        // pull to refresh
        me.mIntegralTv.setText("");
        pull(me.mRefresh, true);
        waitFor(() -> "1350".equals(me.mIntegralTv.getText().toString()));
        // back on the tab from the coupon page
        me.mIntegralTv.setText("");
        click(me.mCouponBox);
        controller.pause().resume();
        waitFor(() -> "1350".equals(me.mIntegralTv.getText().toString()));
        // MainActivity's broadcast when another screen sends the user to the Me tab
        me.mIntegralTv.setText("");
        main.sendBroadcast(new Intent("action_to_mine"));
        waitFor(() -> "1350".equals(me.mIntegralTv.getText().toString()));
    }

    @Test
    public void anOrderThePagePutsUpForPayShowsOnTheToPayBadge() {
        PersonalFragment me = openMeTab();
        logIn("13800000001", "abc123");
        waitFor(() -> "小橙子".equals(me.mPhone.getText().toString()));
        click(me.mPaymentBox);
        controller.pause().newIntent(shadowOf(main).getNextStartedActivity()).resume();
        waitFor(() -> WebViewManager.getWebView() != null);
        BridgePage page = new BridgePage(WebViewManager.getWebView());
        page.finishLoading();
        String pay = page.call("jumpPay", "{\"PayType\":\"02\",\"OrderId\":\"P20240021\",\"OrderLevel\":\"1\",\"SceneInfo\":\"示例商城订单\"}");
        waitFor(() -> page.answered(pay));
        // The stand-in pay app leaves it unpaid; the page sends the user back to the Me tab.
        page.call("updateUserInfo", null);
        controller.pause().newIntent(shadowOf(main).getNextStartedActivity()).resume();
        waitFor(() -> me.mPaymentTv.getVisibility() == View.VISIBLE);
        assertEquals("1", me.mPaymentTv.getText().toString());
    }

    @Test
    public void orderEntriesOpenTheirPagesWhenLoggedIn() {
        PersonalFragment me = openMeTab();
        click(me.mAllOrder);
        assertEquals(LoginActivity.class.getName(), nextStarted());

        logIn("13800000001", "abc123");
        shadowOf(main).clearNextStartedActivities();
        View[] boxes = {me.mAllOrder, me.mPaymentBox, me.mShipBox, me.mReceiptBox, me.mEvaluateBox};
        for (int i = 0; i < boxes.length; i++) {
            click(boxes[i]);
            assertOpensH5("OrderList", String.valueOf(i));
        }
        click(me.mAfterSaleBox);
        assertOpensH5("AfterSaleSingel", "0");
    }

    @Test
    public void signInOpensItsPageWhenLoggedIn() {
        PersonalFragment me = openMeTab();
        click(me.mCheckBtn);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        logIn("13800000001", "abc123");
        shadowOf(main).clearNextStartedActivities();
        click(me.mCheckBtn);
        assertOpensH5("Sign", "");
        controller.pause().resume();
        waitFor(() -> main.findViewById(R.id.main_h5_box).getVisibility() == View.VISIBLE);
    }

    @Test
    public void gridOpensAddressFavouritesHelpAndAbout() {
        PersonalFragment me = openMeTab();
        waitFor(() -> me.mRv.getChildCount() == 4);
        click(me.mRv.getChildAt(0));
        assertEquals(LoginActivity.class.getName(), nextStarted());
        click(me.mRv.getChildAt(2));
        assertOpensH5("InVoice", "");

        logIn("13800000001", "abc123");
        shadowOf(main).clearNextStartedActivities();
        click(me.mRv.getChildAt(0));
        assertOpensH5("AddressManage", "");
        click(me.mRv.getChildAt(1));
        assertOpensH5("Collection", "");
        click(me.mRv.getChildAt(3));
        assertEquals("com.mall.lanchengbang.ui.AboutActivity", nextStarted());
    }
}
