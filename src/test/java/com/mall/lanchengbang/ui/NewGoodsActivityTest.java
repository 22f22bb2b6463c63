package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.assertPagesTwelveByTen;
import static com.mall.lanchengbang.MallTestSupport.fillTo12;
import static com.mall.lanchengbang.MallTestSupport.row;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.text;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: the MODULE07 list the home recommend module opens. */
@RunWith(RobolectricTestRunner.class)
public class NewGoodsActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void listsTheNewGoodsPageByPage() {
        fillTo12("MODULE07", "G1001", "G1003", "G1005", "G2001", "G2002", "G2003");
        NewGoodsActivity activity = Robolectric.buildActivity(NewGoodsActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        View first = row(activity.recyclerView, 0);
        assertEquals("全麦苏打饼干 400g", text(first, R.id.tv_title));
        assertEquals("15.80", text(first, R.id.tv_new_price));
        // a row tap opens its goods page
        first.performClick();
        assertEquals("GoodsDetailsNew", MyApplication.h5Route);
        assertEquals("G2004", MyApplication.h5Value);
        // a global-purchase goods gets its tag before the name
        assertEquals("全球购进口厨房纸巾 6卷", text(row(activity.recyclerView, 2), R.id.tv_title));
        assertPagesTwelveByTen(activity.srlFresh, adapter);
    }
}
