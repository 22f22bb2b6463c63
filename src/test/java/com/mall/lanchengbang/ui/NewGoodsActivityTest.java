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

/** J11: the MODULE07 list the home recommend module opens. */
@RunWith(RobolectricTestRunner.class)
public class NewGoodsActivityTest {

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
    public void listsTheNewGoodsPageByPage() {
        fillTo12("MODULE07", "G1001", "G1003", "G1005", "G2001", "G2002", "G2003");
        NewGoodsActivity activity = Robolectric.buildActivity(NewGoodsActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        View first = row(activity.recyclerView, 0);
        assertEquals("全麦苏打饼干 400g", text(first, R.id.tv_title));
        assertEquals("15.80", text(first, R.id.tv_new_price));
        // a global-purchase goods gets its tag before the name
        assertEquals("全球购进口厨房纸巾 6卷", text(row(activity.recyclerView, 2), R.id.tv_title));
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
