package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.fragment.GoodsListFragment;
import com.mall.lanchengbang.ui.fragment.SortFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J16: the goods list of a second-level category, opened from the Sort tab. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

    @Before
    public void setUp() {
        server();
    }

    /**
     * Opens the Sort tab, taps first-level row {@code row}, then cell {@code cell} of group
     * {@code group} of its second-level list, and starts the goods list that tap asked for.
     */
    public static GoodsListActivity openFromSortTab(int row, int group, int cell) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_sort).performClick();
        waitFor(() -> sortOf(main) != null && sortOf(main).getView() != null);
        RecyclerView left = sortOf(main).getView().findViewById(R.id.mLiftRv);
        RecyclerView right = sortOf(main).getView().findViewById(R.id.mRightRv);
        waitFor(() -> right.getChildCount() > 2);
        if (row > 0) {
            String before = firstCell(right).getText().toString();
            left.getChildAt(row).performClick();
            waitFor(() -> !firstCell(right).getText().toString().equals(before));
        }
        RecyclerView cells = right.findViewHolderForLayoutPosition(group + 1).itemView.findViewById(R.id.rvlist_sort_three);
        cells.getChildAt(cell).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
    }

    private static TextView firstCell(RecyclerView right) {
        ShadowLooper.idleMainLooper();
        RecyclerView cells = right.findViewHolderForLayoutPosition(1).itemView.findViewById(R.id.rvlist_sort_three);
        return cells.getChildAt(0).findViewById(R.id.sec_name);
    }

    private static SortFragment sortOf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SortFragment) {
                return (SortFragment) f;
            }
        }
        return null;
    }

    public static GoodsListFragment shownPage(GoodsListActivity list) {
        return (GoodsListFragment) list.viewPager.getAdapter().instantiateItem(list.viewPager, list.viewPager.getCurrentItem());
    }

    @Test
    public void categoryTabsShowTheTappedCategorysGoodsAndBackToTopScrollsUp() {
        // 家居日用 / 厨房用品 / 锅具餐具
        GoodsListActivity list = openFromSortTab(2, 1, 0);
        assertEquals("家居日用", list.titleText.getText().toString());
        assertEquals(3, list.tab.getTabCount());
        assertEquals("锅具餐具", list.tab.getTabAt(2).getText().toString());
        assertEquals(2, list.viewPager.getCurrentItem());

        RecyclerView goods = shownPage(list).getView().findViewById(R.id.goods_list);
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        TextView name = goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.name);
        assertEquals("麦饭石不粘炒锅 32cm", name.getText().toString());

        goods.scrollBy(0, 1000);
        assertTrue(goods.canScrollVertically(-1));
        list.toTopView.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(goods.canScrollVertically(-1));
    }
}
