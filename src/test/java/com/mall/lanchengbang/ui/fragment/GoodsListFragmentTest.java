package com.mall.lanchengbang.ui.fragment;

import static com.mall.lanchengbang.MallTestSupport.assertPagesTwelveByTen;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.ui.GoodsListActivityTest.openFromSortTab;
import static com.mall.lanchengbang.ui.GoodsListActivityTest.shownPage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.server.MallServer;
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

    @Test
    public void loadMoreAsksForTheNextOffsetAndRefreshStartsAgainFromTheFirst() {
        // 生鲜水果 / 新鲜水果 / 苹果梨 holds two goods: ten more make a full page and two
        int moved = 0;
        for (JsonElement e : MallServer.shared().data().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (moved < 10 && g.get("onSale").getAsBoolean() && !g.get("classify").getAsString().equals("C0101")) {
                g.addProperty("classify", "C0101");
                moved++;
            }
        }
        GoodsListFragment page = shownPage(openFromSortTab(0, 0, 0));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) page.goodsList.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        // offset 10 brings the last two and ends the paging; a refresh starts again from offset 0
        assertPagesTwelveByTen(page.carRefresh, adapter);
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
        assertEquals("VirtualDetial", MyApplication.h5Route);
        assertEquals("G4001", MyApplication.h5Value);
        assertEquals(GoodsListActivity.class, MyApplication.h5SourceClass);
    }
}
