package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.pull;
import static com.mall.lanchengbang.MallTestSupport.row;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.text;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.server.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9: the limit-time list as the home card opens it. */
@RunWith(RobolectricTestRunner.class)
public class LimitTimeActivityTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = server();
    }

    @Test
    public void runningSessionShowsTheFirstGoodsAsCardAndPagesTheRest() {
        // twelve goods in the session: the card, nine rows, and two on page 2
        JsonArray goods = server.data().getAsJsonObject("limitTime").getAsJsonArray("goods");
        for (String seq : new String[] {"G1002", "G1003", "G1004", "G1005", "G1006", "G2002", "G2003", "G2004", "G3002"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("goodsseq", seq);
            entry.addProperty("LimitActivityPrice", "9.90");
            entry.addProperty("RushBuyNum", 10);
            entry.addProperty("LimitSaledNum", 1);
            goods.add(entry);
        }
        LimitTimeActivity activity = Robolectric.buildActivity(LimitTimeActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 9);
        View card = row(activity.recyclerView, 0);
        assertEquals("烟台红富士苹果 5斤装", text(card, R.id.tv_goods_name_left));
        assertEquals("距结束还有", text(card, R.id.tv_day_title));
        assertEquals("29.90", text(card, R.id.tv_goods_price_left));
        assertEquals("还剩55件", text(card, R.id.tv_stock_left));
        View first = row(activity.recyclerView, 1);
        assertEquals("每日坚果 750g 30袋", text(first, R.id.tv_limit_title));
        assertEquals("69.00", text(first, R.id.tv_new_price));
        assertEquals("还剩30件", text(first, R.id.tv_remain));
        assertEquals("马上抢", text(first, R.id.tv_buy));
        // a row tap opens the goods of that row, the card's being the first
        first.performClick();
        assertEquals("GoodsDetailsNew", MyApplication.h5Route);
        assertEquals("G2001", MyApplication.h5Value);
        card.findViewById(R.id.btn_buy_left).performClick();
        assertEquals("G1001", MyApplication.h5Value);

        assertTrue(pull(activity.srlFresh, false));
        waitFor(() -> adapter.getData().size() == 11);
        assertEquals("原木抽纸 24包", text(row(activity.recyclerView, 11), R.id.tv_limit_title));
    }

    @Test
    public void anEmptyRefreshKeepsTheRowsAndAFailedOneEnds() {
        LimitTimeActivity activity = Robolectric.buildActivity(LimitTimeActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        server.data().getAsJsonObject("limitTime").add("goods", new JsonArray());
        assertTrue(pull(activity.srlFresh, true));
        waitForReplies();
        row(activity.recyclerView, 1).performClick();
        assertEquals("G2001", MyApplication.h5Value);

        // the server fails on the session: the pull ends and the rows stay
        server.data().remove("limitTime");
        assertTrue(pull(activity.srlFresh, true));
        waitForReplies();
        assertEquals(0f, activity.recyclerView.getTranslationY(), 0f);
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void sessionNotStartedShowsTheTimeToItsStartAndTheSessionSize() {
        server.data().getAsJsonObject("limitTime").addProperty("beginMinutes", 30);
        server.data().getAsJsonObject("limitTime").addProperty("endMinutes", 90);
        LimitTimeActivity activity = Robolectric.buildActivity(LimitTimeActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        View card = row(activity.recyclerView, 0);
        assertEquals("距开始还有", text(card, R.id.tv_day_title));
        assertEquals("本期商品：100件", text(card, R.id.tv_stock_left));
        assertEquals("本期商品：50件", text(row(activity.recyclerView, 1), R.id.tv_remain));
    }
}
