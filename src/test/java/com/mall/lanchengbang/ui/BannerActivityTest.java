package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.assertPagesTwelveByTen;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.server.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J7: a type "3" banner's goods list, as the home banner opens it. */
@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

    private MallServer server;

    @Before
    public void setUp() {
        server = server();
    }

    @Test
    public void listsTheBannersGoodsPageByPage() {
        // The fruit banner gets twelve goods: a full page and two more.
        JsonArray goods = new JsonArray();
        for (String seq : new String[] {"G1001", "G1002", "G1003", "G1004", "G1005", "G1006", "G2001", "G2002",
                "G2003", "G2004", "G3001", "G3002"}) {
            goods.add(seq);
        }
        for (JsonElement b : server.data().getAsJsonArray("banners")) {
            if (((JsonObject) b).get("BannerId").getAsString().equals("B03")) {
                ((JsonObject) b).add("goods", goods);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerActivity.class).putExtra("BANNER", "B03");
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) activity.recyclerView.getAdapter();
        waitFor(() -> adapter.getData().size() == 10 && activity.recyclerView.getChildCount() > 0);
        assertEquals("商品列表", activity.titleText.getText().toString());
        assertEquals("烟台红富士苹果 5斤装",
                ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.tv_banner_item_goods)).getText().toString());
        assertEquals("39.90", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.tv_banner_price)).getText().toString());
        // a row tap opens its goods page
        activity.recyclerView.getChildAt(0).performClick();
        assertEquals("GoodsDetailsNew", MyApplication.h5Route);
        assertEquals("G1001", MyApplication.h5Value);

        assertPagesTwelveByTen(activity.srlFresh, adapter);
    }
}
