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

/** J10: the MODULE05 list the home choice module opens with its "查看更多". */
@RunWith(RobolectricTestRunner.class)
public class GoodGoodsActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void listsTheChoiceGoodsPageByPage() {
        fillTo12("MODULE05", "G1002", "G1003", "G1004", "G1005", "G2002", "G2004");
        GoodGoodsActivity activity = Robolectric.buildActivity(GoodGoodsActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        View first = row(activity.recyclerView, 0);
        assertEquals("每日坚果 750g 30袋", text(first, R.id.tv_item_title));
        assertEquals("89.00", text(first, R.id.tv_item_content));
        assertEquals("¥79.00", text(first, R.id.tv_item_sale));
        // a row tap opens its goods page
        first.performClick();
        assertEquals("GoodsDetailsNew", MyApplication.h5Route);
        assertEquals("G2001", MyApplication.h5Value);
        // rows after the third show their rank
        assertEquals("4", text(row(activity.recyclerView, 3), R.id.tv_flag));
        assertPagesTwelveByTen(activity.srlFresh, adapter);
    }
}
