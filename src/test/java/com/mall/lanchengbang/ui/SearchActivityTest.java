package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.clickAndIdle;
import static com.mall.lanchengbang.MallTestSupport.dialogMessage;
import static com.mall.lanchengbang.MallTestSupport.searchHistory;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mall.lanchengbang.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J17 keyword search from the Sort tab's search button, J19 clearing its history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity search;

    @Before
    public void setUp() {
        server();
        MyApplication.lastSearchKeyword = "";
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitFor(() -> search.mTagHotLayout.getChildCount() > 0);
    }

    private void searchFor(String keyword) {
        search.searchInput.setText(keyword);
        clickAndIdle(search.searchView);
    }

    @Test
    public void keywordSearchShowsHotWordsStoresTheKeywordAndShowsTheResults() {
        assertEquals(6, search.mTagHotLayout.getChildCount());
        assertEquals(View.GONE, search.tvHistory.getVisibility());

        // a hot word fills the input
        clickAndIdle(search.mTagHotLayout.getChildAt(1));
        assertEquals("坚果", search.searchInput.getText().toString());
        clickAndIdle(search.searchView);
        // stored before the reply arrives
        assertEquals(List.of("坚果"), searchHistory(search));
        waitFor(() -> search.searchContentLayout.getVisibility() == View.VISIBLE);
        // name or keyword 坚果, or the brand 山野坚果
        assertEquals(4, search.searchContent.getAdapter().getItemCount());
        assertEquals(View.GONE, search.searchRecorder.getVisibility());

        clickAndIdle(search.searchContent.getLayoutManager().findViewByPosition(0));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("toH5", MyApplication.pendingNavigation);
        assertEquals("GoodsDetailsNew", MyApplication.h5Route);
        assertEquals("G2001", MyApplication.h5Value);
        assertEquals("坚果", MyApplication.lastSearchKeyword);

        // back from the goods page, the screen opens on the same search; Back then leaves for the tabs
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("坚果", again.searchInput.getText().toString());
        waitFor(() -> again.searchContent.getAdapter().getItemCount() == 4);
        again.onBackPressed();
        assertEquals("", MyApplication.lastSearchKeyword);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyKeywordOnlyToastsAndNoMatchShowsTheNoResultView() {
        searchFor("   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(searchHistory(search).isEmpty());
        assertEquals(View.VISIBLE, search.searchRecorder.getVisibility());

        searchFor("没有这种东西");
        waitFor(() -> search.noSearchHistory.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.searchContentLayout.getVisibility());
        assertEquals(List.of("没有这种东西"), searchHistory(search));
    }

    @Test
    public void historyIsClearedOnlyAfterTheConfirmation() {
        searchFor("苹果");
        searchFor("坚果");
        searchFor("苹果");
        waitFor(() -> search.searchContentLayout.getVisibility() == View.VISIBLE);
        // the input emptied brings the history back, newest last
        search.searchInput.setText("");
        assertEquals(View.VISIBLE, search.tvHistory.getVisibility());
        assertEquals(2, search.mTagFlowLayout.getChildCount());
        assertEquals(List.of("坚果", "苹果"), searchHistory(search));

        clickAndIdle(search.ivDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of("坚果", "苹果"), searchHistory(search));

        // once cancelled, the confirmation still comes back
        clickAndIdle(search.ivDelete);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定要清空历史搜索吗？", dialogMessage());
        dialog.findViewById(R.id.tv_ensure).performClick();
        assertTrue(searchHistory(search).isEmpty());
        assertEquals(View.GONE, search.tvHistory.getVisibility());
        assertEquals(View.GONE, search.ivDelete.getVisibility());
        assertFalse(dialog.isShowing());
    }
}
