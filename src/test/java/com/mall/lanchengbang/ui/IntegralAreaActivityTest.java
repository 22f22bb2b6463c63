package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.server.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: the MODULE10 points area the home integral module opens. */
@RunWith(RobolectricTestRunner.class)
public class IntegralAreaActivityTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = server();
    }

    /** The text of a view the row shows. */
    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        assertTrue(view.isShown());
        return view.getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds goods to the server's activity until it holds twelve: a full page and two more. */
    private void fillTo12(String code, String... more) {
        for (JsonElement a : server.data().getAsJsonArray("activities")) {
            if (((JsonObject) a).get("ActivityCode").getAsString().equals(code)) {
                for (String seq : more) {
                    ((JsonObject) a).getAsJsonArray("goods").add(seq);
                }
                assertEquals(12, ((JsonObject) a).getAsJsonArray("goods").size());
            }
        }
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
        assertEquals("29.00+1000.00积分", text(row(activity.recyclerView, 1), R.id.price));
        assertTrue(activity.srlFresh.autoLoadMore());
        waitFor(() -> adapter.getData().size() == 12);
        // two on page 2: nothing after it
        assertFalse(activity.srlFresh.autoLoadMore());

        // pull-to-refresh goes back to page 1, and paging works again
        assertTrue(activity.srlFresh.autoRefresh());
        waitFor(() -> adapter.getData().size() == 10);
        assertTrue(activity.srlFresh.autoLoadMore());
        waitFor(() -> adapter.getData().size() == 12);
    }
}
