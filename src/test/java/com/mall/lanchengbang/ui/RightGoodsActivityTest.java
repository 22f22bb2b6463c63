package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.pull;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static com.mall.lanchengbang.MallTestSupport.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.RightGoodsBean;
import com.mall.lanchengbang.server.MallServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** J46: the goods a coupon applies to, from CouponToGoods.do, in four orders and page by page. */
@RunWith(RobolectricTestRunner.class)
public class RightGoodsActivityTest {

    private RightGoodsActivity activity;

    @Before
    public void setUp() {
        MallServer server = server();
        // Coupon 2 applies to every good here, so its goods fill more than one page of ten.
        JsonArray all = new JsonArray();
        for (JsonElement g : server.data().getAsJsonArray("goods")) {
            all.add(g.getAsJsonObject().get("goodsseq"));
        }
        for (JsonElement c : server.data().getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("couponseq").getAsInt() == 2) {
                ((JsonObject) c).add("goods", all);
            }
        }
        logIn("13800000001", "abc123");
        // As an unused coupon of my coupons opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RightGoodsActivity.class)
                .putExtra("couponSeq", "2").putExtra("appScope", "1").putExtra("appFlag", "2");
        activity = Robolectric.buildActivity(RightGoodsActivity.class, intent).setup().get();
        waitFor(() -> goods().size() == 10);
    }

    @SuppressWarnings("unchecked")
    private List<RightGoodsBean.ResultMapBean.GoodsListBean> goods() {
        return ((BaseQuickAdapter<RightGoodsBean.ResultMapBean.GoodsListBean, ?>)
                ((RecyclerView) activity.findViewById(R.id.goods_list)).getAdapter()).getData();
    }

    private void tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        waitForReplies();
    }

    @Test
    public void bestSellersFirstThenTheNextPageUntilTheEnd() {
        assertEquals("适用商品", activity.titleText.getText().toString());
        assertEquals("G4001", goods().get(0).getGoodsseq());
        assertEquals("G2001", goods().get(1).getGoodsseq());

        SmartRefreshLayout refresh = activity.findViewById(R.id.car_refresh);
        assertTrue(pull(refresh, false));
        waitForReplies();
        // 18 on sale: eight more, and no further page.
        assertEquals(18, goods().size());
        assertEquals(1, activity.page);
        assertFalse(pull(refresh, false));
    }

    @Test
    public void newestAndPriceOrders() {
        tap(R.id.tv_new);
        assertEquals("G2004", goods().get(0).getGoodsseq());
        assertEquals("G1004", goods().get(1).getGoodsseq());

        // The price tab goes high to low first, then low to high.
        tap(R.id.layout_price);
        assertEquals("199.00", goods().get(0).getSalePrice());
        tap(R.id.layout_price);
        assertEquals("0.00", goods().get(0).getSalePrice());

        tap(R.id.tv_xiaoliang);
        assertEquals("G4001", goods().get(0).getGoodsseq());
        assertEquals(10, goods().size());
    }
}
