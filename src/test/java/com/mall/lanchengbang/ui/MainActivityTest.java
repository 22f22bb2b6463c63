package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.mall.lanchengbang.ui.fragment.HomeFragment;
import com.mall.lanchengbang.ui.fragment.PersonalFragment;
import com.mall.lanchengbang.ui.fragment.ShoppingCartFragment;
import com.mall.lanchengbang.ui.fragment.SortFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J3: the tab bar and pendingNavigation choose which of the four tabs MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        server();
        MyApplication.pendingNavigation = "";
        MainActivity.exitPending = false;
    }

    /** The fragment of that class is the page in view, and only its tab button is selected. */
    private static void assertShown(MainActivity main, Class<? extends Fragment> type, TextView tab) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                shown = fragment;
            }
        }
        assertTrue(type.getSimpleName(), shown != null && shown.isResumed());
        assertEquals(main.viewPager.getScrollX(), shown.getView().getLeft());
        for (TextView button : new TextView[] {main.homeTab, main.sortTab, main.cartTab, main.mineTab}) {
            assertEquals(button == tab, button.isSelected());
        }
    }

    @Test
    public void eachTabButtonShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, HomeFragment.class, main.homeTab);
        main.sortTab.performClick();
        assertShown(main, SortFragment.class, main.sortTab);
        main.cartTab.performClick();
        assertShown(main, ShoppingCartFragment.class, main.cartTab);
        main.mineTab.performClick();
        assertShown(main, PersonalFragment.class, main.mineTab);
        main.homeTab.performClick();
        assertShown(main, HomeFragment.class, main.homeTab);
    }

    @Test
    public void toShopOpensTheCartTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // An H5 screen covers it; its toShoppingCart sets the target and starts the running MainActivity again.
        controller.pause().stop();
        MyApplication.pendingNavigation = "toShop";
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).restart().resume();
        MainActivity main = controller.get();
        assertShown(main, ShoppingCartFragment.class, main.cartTab);
        assertEquals("", MyApplication.pendingNavigation);
    }

    @Test
    public void onlyASecondBackWithinTwoSecondsLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
