package com.mall.lanchengbang.ui.fragment;

import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.ui.GoodsListActivityTest.openFromSortTab;
import static com.mall.lanchengbang.ui.GoodsListActivityTest.shownPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mall.lanchengbang.ui.GoodsListActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16 paging of one category's goods, and a goods tap opening its H5 page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListFragmentTest {

    @Before
    public void setUp() {
        server();
    }

    /** The refresh layout has closed its header or footer: the reply has been shown. */
    private static boolean settled(GoodsListFragment page) {
        return page.goodsList.getTranslationY() == 0;
    }

    @Test
    public void loadMoreAsksForTheNextOffsetAndRefreshStartsAgainFromTheFirst() {
        // 生鲜水果 / 新鲜水果 / 苹果梨: two goods, one short page
        GoodsListFragment page = shownPage(openFromSortTab(0, 0, 0));
        waitFor(() -> page.goodsList.getAdapter().getItemCount() == 2);

        // offset 10 holds nothing: no row repeats and there is no more to load
        assertTrue(page.carRefresh.autoLoadMore());
        waitFor(() -> settled(page));
        assertEquals(1, page.page);
        assertEquals(2, page.goodsList.getAdapter().getItemCount());
        assertFalse(page.carRefresh.autoLoadMore());

        // a refresh replaces the rows with the first page and allows loading more again
        assertTrue(page.carRefresh.autoRefresh());
        waitFor(() -> settled(page));
        assertEquals(0, page.page);
        assertEquals(2, page.goodsList.getAdapter().getItemCount());
        assertTrue(page.carRefresh.autoLoadMore());
    }

    @Test
    public void goodsTapOnAVirtualGoodsOpensItsH5Page() {
        // 数码充值 / 话费流量 / 话费充值 holds a virtual goods
        GoodsListActivity list = openFromSortTab(3, 0, 0);
        GoodsListFragment page = shownPage(list);
        waitFor(() -> page.goodsList.getAdapter().getItemCount() == 1);
        page.goodsList.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("toH5", MyApplication.pendingNavigation);
        assertEquals("VirtualDetial", MyApplication.deviceId);
        assertEquals("G4001", MyApplication.pushAlias);
        assertEquals(GoodsListActivity.class, MyApplication.mainActivityClass);
    }
}
