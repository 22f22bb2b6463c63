package com.mall.lanchengbang.ui.fragment;

import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.shownImage;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.GoodsListActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.ui.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J15: the Sort tab lists the categories and opens a second-level category's goods list. */
@RunWith(RobolectricTestRunner.class)
public class SortFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() {
        server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_sort).performClick();
    }

    private SortFragment sort() {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SortFragment) {
                return (SortFragment) f;
            }
        }
        return null;
    }

    @Test
    public void sortTabShowsCategoriesAndOpensTheGoodsListOfATappedSecondLevelCategory() {
        waitFor(() -> sort() != null && sort().secClassList != null);
        SortFragment sort = sort();
        RecyclerView left = sort.mLiftRv;
        RecyclerView right = sort.mRightRv;
        waitFor(() -> right.getChildCount() > 2);
        assertEquals(4, left.getAdapter().getItemCount());
        assertEquals("生鲜水果", sort.selectedOneSort.getClassifyname());
        // the ad header plus the two groups of the first category
        assertEquals(3, right.getAdapter().getItemCount());
        assertEquals("[苹果梨, 柑橘橙柚, 牛羊肉, 禽蛋]", sort.secClassNames.toString());
        ImageView ad = right.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.mAdImage);
        waitFor(() -> shownImage(ad) != null);
        assertTrue(shownImage(ad).toString().endsWith("/img/FFCDD2.png"));

        // 肉禽蛋 / 禽蛋: group 2, second cell = flat index 3
        RecyclerView group2 = right.findViewHolderForLayoutPosition(2).itemView.findViewById(R.id.rvlist_sort_three);
        TextView cell = group2.getChildAt(1).findViewById(R.id.sec_name);
        assertEquals("禽蛋", cell.getText().toString());
        group2.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("生鲜水果", next.getStringExtra("main_title"));
        assertEquals(3, next.getIntExtra("index", -1));
        assertEquals("禽蛋", MyApplication.secondSortNames.get(3));
        assertEquals("C0104", MyApplication.secondSortClasses.get(3).getClassifycode());

        // the search box opens the keyword search
        sort.getView().findViewById(R.id.mSearch).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
