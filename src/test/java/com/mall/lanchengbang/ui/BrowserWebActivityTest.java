package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** J50 a web banner's page, J55 analytics on every resume and pause. */
@RunWith(RobolectricTestRunner.class)
public class BrowserWebActivityTest {

    private String origin;

    @Before
    public void setUp() {
        origin = server().webBaseUrl().replace("app/#/", "");
    }

    private static ViewPager bannerPager(View view) {
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() instanceof BannerAdapter) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                ViewPager found = bannerPager(((ViewGroup) view).getChildAt(n));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aWebBannerOpensItsPageUnderItsNameAndBackWalksThePageHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> bannerPager(root) != null && bannerPager(root).getAdapter().getCount() > 0);
        ViewPager pager = bannerPager(root);
        // The pager starts on the first banner, a web page.
        View first = (View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        first.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserWebActivity.class.getName(), next.getComponent().getClassName());

        BrowserWebActivity browser = Robolectric.buildActivity(BrowserWebActivity.class, next).setup().get();
        assertEquals("春季焕新", browser.mTitleText.getText().toString());
        WebView web = (WebView) browser.mBrowserFl.getChildAt(0);
        assertEquals(origin + "app/#/Activity?id=spring", shadowOf(web).getLastLoadedUrl());

        // A link of the page opens in the same WebView; Back goes back in it, then closes.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, origin + "app/#/Activity?id=rules"));
        assertEquals(origin + "app/#/Activity?id=rules", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).setCanGoBack(true);
        browser.mBlack.performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(web).setCanGoBack(false);
        browser.mBlack.performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void everyResumeAndPauseIsReportedToAnalytics() {
        Intent intent = new Intent().putExtra("url", origin + "app/#/Activity?id=spring").putExtra("name", "春季焕新");
        ActivityController<BrowserWebActivity> controller = Robolectric.buildActivity(BrowserWebActivity.class, intent);
        ShadowLog.clear();
        controller.setup().pause().resume().pause();
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            reports.add(item.msg);
        }
        String page = BrowserWebActivity.class.getName();
        List<String> expected = new ArrayList<>();
        expected.add("onResume " + page);
        expected.add("onPause " + page);
        expected.add("onResume " + page);
        expected.add("onPause " + page);
        assertEquals(expected, reports);
    }
}
