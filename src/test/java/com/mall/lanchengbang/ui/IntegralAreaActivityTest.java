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

/** J12: the MODULE10 points area the home integral module opens. */
@RunWith(RobolectricTestRunner.class)
public class IntegralAreaActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void listsThePointsGoodsPageByPage() {
        fillTo12("MODULE10", "G1001", "G1002", "G1003", "G1004", "G1005", "G1006", "G2001", "G2002", "G2003", "G2004");
        IntegralAreaActivity activity = Robolectric.buildActivity(IntegralAreaActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("积分专区", activity.titleText.getText().toString());
        // points only, and money plus points
        View first = row(activity.recyclerView, 0);
        assertEquals("真空保温杯 500ml", text(first, R.id.name));
        assertEquals("3000.00积分", text(first, R.id.price));
        assertEquals("¥89.00", text(first, R.id.original_price));
        assertEquals("已售：120件", text(first, R.id.sales_num));
        // a row tap opens its goods page
        first.performClick();
        assertEquals("GoodsDetailsNew", MyApplication.h5Route);
        assertEquals("G5001", MyApplication.h5Value);
        assertEquals("29.00+1000.00积分", text(row(activity.recyclerView, 1), R.id.price));
        assertPagesTwelveByTen(activity.srlFresh, adapter);
    }
}
