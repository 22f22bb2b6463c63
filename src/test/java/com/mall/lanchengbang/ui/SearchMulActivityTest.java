package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.clickAndIdle;
import static com.mall.lanchengbang.MallTestSupport.searchHistory;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.SearchContentAdapter;
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.ui.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J18 filtered search from the Home search box, J19 clearing its history. */
@RunWith(RobolectricTestRunner.class)
public class SearchMulActivityTest {

    @Before
    public void setUp() {
        server();
        MyApplication.lastSearchKeyword = "";
    }

    private static SearchMulActivity open() {
        SearchMulActivity search = Robolectric.buildActivity(SearchMulActivity.class).setup().get();
        waitFor(() -> search.mTagHotLayout.getChildCount() > 0);
        return search;
    }

    private static String shown(SearchMulActivity search) {
        List<String> seqs = new ArrayList<>();
        for (SearchContentBean.ListBean g : ((SearchContentAdapter) search.searchContent.getAdapter()).getData()) {
            seqs.add(g.getGoodsseq());
        }
        return seqs.toString();
    }

    /**
     * Taps a tab, waits for the search it sends to be answered (the loading dialog closes) and
     * returns the goods shown.
     */
    private static String tap(SearchMulActivity search, View tab) {
        clickAndIdle(tab);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return shown(search);
    }

    @Test
    public void homeSearchBoxSortsAndFiltersOnTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof HomeFragment ? (HomeFragment) f : home;
        }
        clickAndIdle(home.getView().findViewById(R.id.layout_search));
        Intent open = shadowOf(main).getNextStartedActivity();
        SearchMulActivity search = Robolectric.buildActivity(SearchMulActivity.class, open).setup().get();
        waitFor(() -> search.mTagHotLayout.getChildCount() == 6);

        search.searchInput.setText("坚果");
        assertEquals("[G2001, G2002, G2003, G2004]", tap(search, search.searchView));
        assertEquals("[G2001, G2003, G2004, G2002]", tap(search, search.layoutSell));
        assertEquals(View.VISIBLE, search.vSell.getVisibility());
        assertEquals("[G2003, G2004, G2002, G2001]", tap(search, search.layoutPrice));

        clickAndIdle(search.layoutChoose);
        Intent choose = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(ChooseDialogActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("坚果", choose.getStringExtra("SearchKeyWord"));
        ChooseDialogActivity panel = Robolectric.buildActivity(ChooseDialogActivity.class, choose).setup().get();
        waitFor(() -> panel.flFlowLayoutHot.getChildCount() == 1);
        panel.etLowPrice.setText("13");
        panel.etHighPrice.setText("50");
        panel.flFlowLayoutHot.getChildAt(0).performClick();
        clickAndIdle(panel.tvConfirm);
        shadowOf(search).receiveResult(choose, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // brand 山野坚果, 13 to 50, still price low to high
        assertEquals("[G2004, G2002]", shown(search));
        assertEquals(List.of("坚果"), searchHistory(search));
        // 综合 keeps the filter, in the catalogue's order; a result tap opens its goods page
        assertEquals("[G2002, G2004]", tap(search, search.layoutZonghe));
        clickAndIdle(search.searchContent.getLayoutManager().findViewByPosition(0));
        assertEquals("toH5", MyApplication.pendingNavigation);
        assertEquals("G2002", MyApplication.h5Value);
    }

    @Test
    public void priceTabTogglesBetweenAscendingAndDescending() {
        SearchMulActivity search = open();
        search.searchInput.setText("纸");
        assertEquals("[G3002, G3004]", tap(search, search.searchView));
        assertEquals("[G3004, G3002]", tap(search, search.layoutPrice));
        assertEquals(View.VISIBLE, search.vPrice.getVisibility());
        assertEquals("[G3002, G3004]", tap(search, search.layoutPrice));
        assertEquals("[G3004, G3002]", tap(search, search.layoutPrice));
    }

    @Test
    public void emptyKeywordOnlyToastsAndHistoryIsClearedAfterTheConfirmation() {
        SearchMulActivity search = open();
        search.searchInput.setText("  ");
        clickAndIdle(search.searchView);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(searchHistory(search).isEmpty());

        search.searchInput.setText("没有这种东西");
        tap(search, search.searchView);
        assertEquals(View.VISIBLE, search.noSearchHistory.getVisibility());
        search.searchInput.setText("");
        assertEquals(View.VISIBLE, search.tvHistory.getVisibility());
        assertEquals(1, search.mTagFlowLayout.getChildCount());

        clickAndIdle(search.ivDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of("没有这种东西"), searchHistory(search));
        clickAndIdle(search.ivDelete);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertTrue(searchHistory(search).isEmpty());
        assertEquals(View.GONE, search.tvHistory.getVisibility());
        assertEquals(View.GONE, search.ivDelete.getVisibility());
    }
}
