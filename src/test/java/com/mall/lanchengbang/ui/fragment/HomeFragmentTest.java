package com.mall.lanchengbang.ui.fragment;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.pull;
import static com.mall.lanchengbang.MallTestSupport.row;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.ui.BannerActivity;
import com.mall.lanchengbang.ui.BrowserWebActivity;
import com.mall.lanchengbang.ui.GoodGoodsActivity;
import com.mall.lanchengbang.ui.GoodsListActivity;
import com.mall.lanchengbang.ui.IntegralAreaActivity;
import com.mall.lanchengbang.ui.LimitTimeActivity;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.ui.NewGoodsActivity;
import com.mall.lanchengbang.utils.Constants;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J4-J6, J8, J9, J13, J14, J56: the Home tab of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MallServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = server();
        MyApplication.pendingNavigation = "";
        Constants.debugLog = false;
    }

    /** Starts the app's main screen and waits until the Home tab shows its first feed page. */
    private HomeFragment startHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        HomeFragment shown = home;
        waitFor(() -> feed(shown).getData().size() > 0 && header(shown) != null);
        return home;
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean, ?> feed(HomeFragment home) {
        return (BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean, ?>) home.mRecyclerView.getAdapter();
    }

    /** The row above the feed that holds the module views. */
    private static ViewGroup header(HomeFragment home) {
        RecyclerView.ViewHolder holder = home.mRecyclerView.findViewHolderForAdapterPosition(0);
        return holder != null && holder.itemView.findViewById(R.id.image) == null ? (ViewGroup) holder.itemView : null;
    }

    /** The module view in the header that holds a view with this id. */
    private static View module(HomeFragment home, int id) {
        ViewGroup header = header(home);
        for (int i = 0; i < header.getChildCount(); i++) {
            if (header.getChildAt(i).findViewById(id) != null) {
                return header.getChildAt(i);
            }
        }
        return null;
    }

    /** Texts of the shown TextViews under view, depth first. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private Intent nextStarted() {
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The next screen is the goods (or other H5) page, opened through MainActivity's H5 tab. */
    private void assertOpensH5(String route, String value) {
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("toH5", MyApplication.pendingNavigation);
        assertEquals(route, MyApplication.h5Route);
        assertEquals(value, MyApplication.h5Value);
        MyApplication.pendingNavigation = "";
    }

    private static JsonObject byField(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(value);
    }

    @Test
    public void modulesFollowTheServersOrderAndShowWhatItSent() {
        JsonArray modules = server.data().getAsJsonArray("modules");
        JsonArray reordered = new JsonArray();
        for (String code : new String[] {"MODULE12", "MODULE07", "MODULE02", "MODULE08", "MODULE04", "MODULE10",
                "MODULE01", "MODULE05", "MODULE06", "MODULE09", "MODULE11", "MODULE03"}) {
            reordered.add(byField(modules, "modulecode", code));
        }
        server.data().add("modules", reordered);

        HomeFragment home = startHome();
        ViewGroup header = header(home);
        // MODULE08 is the feed below and MODULE09 has no view; a divider closes the header.
        int[] ids = {R.id.layout_game, R.id.rcy_recommend, R.id.recyclerView, R.id.down_timer,
                R.id.content_recycler_view, R.id.view_pager, R.id.module_recycler_view, R.id.rcy_video,
                R.id.layout_charge, R.id.imageView};
        assertEquals(ids.length + 1, header.getChildCount());
        for (int i = 0; i < ids.length; i++) {
            assertNotNull("module " + i, header.getChildAt(i).findViewById(ids[i]));
        }
        // e.g. the limit card and strip show the limit prices, the choice row its sale price
        List<String> expected = Arrays.asList("全麦苏打饼干 400g", "生鲜水果", "数码充值", "烟台红富士苹果 5斤装",
                "29.90", "马上抢", "69.00", "3000.00积分", "29.00+1000.00积分", "原木抽纸 24包", "89.00", "果园现摘红富士");
        waitFor(() -> texts(header).containsAll(expected));
        assertEquals(4 * 10000, ((ViewPager) header.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("烟台红富士苹果 5斤装", feed(home).getData().get(0).getGoodsname());
        assertEquals(10, feed(home).getData().size());
    }

    @Test
    public void layoutIsCachedAndReadFromTheCacheOnTheNextStart() {
        startHome();
        controller.pause().stop().destroy();
        // The server drops the video module: the next start builds the cached layout, no asking.
        JsonArray modules = server.data().getAsJsonArray("modules");
        modules.remove(byField(modules, "modulecode", "MODULE06"));

        HomeFragment home = startHome();
        assertNotNull(module(home, R.id.rcy_video));
        waitFor(() -> texts(module(home, R.id.rcy_video)).contains("一袋坚果的旅程"));

        assertTrue(pull(home.mRefresh, false));
        waitFor(() -> feed(home).getData().size() == 16);
        // Pull-to-refresh asks the server for the layout, rebuilds the modules from it and the
        // feed from page 1...
        assertTrue(pull(home.mRefresh, true));
        waitFor(() -> header(home) != null && module(home, R.id.view_pager) != null && module(home, R.id.rcy_video) == null);
        waitFor(() -> feed(home).getData().size() == 10);
        assertTrue(pull(home.mRefresh, false));
        waitFor(() -> feed(home).getData().size() == 16);
        controller.pause().stop().destroy();
        // ...and caches it for the next start.
        HomeFragment next = startHome();
        assertNotNull(module(next, R.id.view_pager));
        assertNull(module(next, R.id.rcy_video));
    }

    @Test
    public void anEmptyLimitTimeListRemovesItsModule() {
        server.data().getAsJsonObject("limitTime").add("goods", new JsonArray());
        HomeFragment home = startHome();
        waitFor(() -> module(home, R.id.down_timer) == null);
        // ten module views and the divider before the reply, one fewer after it
        assertEquals(10, header(home).getChildCount());
        assertNotNull(module(home, R.id.module_recycler_view));
    }

    @Test
    public void feedPagesByTenUntilAShortPageAndPullToRefreshStartsAgain() {
        HomeFragment home = startHome();
        BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean, ?> feed = feed(home);
        assertEquals(10, feed.getData().size());
        assertTrue(pull(home.mRefresh, false));
        waitFor(() -> feed.getData().size() == 16);
        assertEquals("G1001", feed.getData().get(0).getGoodsseq());
        assertEquals("G4002", feed.getData().get(15).getGoodsseq());
        // six goods on page 2: no page 3
        assertFalse(pull(home.mRefresh, false));

        assertTrue(pull(home.mRefresh, true));
        waitFor(() -> feed(home).getData().size() == 10);
        assertTrue(pull(home.mRefresh, false));
        waitFor(() -> feed(home).getData().size() == 16);
    }

    @Test
    public void goodsTapOpensTheGoodsPageByGoodsType() {
        HomeFragment home = startHome();
        assertTrue(pull(home.mRefresh, false));
        waitFor(() -> feed(home).getData().size() == 16);
        // adapter position 0 is the module header
        row(home.mRecyclerView, 1).performClick();
        assertOpensH5("GoodsDetailsNew", "G1001");
        assertEquals("G4001", feed(home).getData().get(14).getGoodsseq());
        row(home.mRecyclerView, 15).performClick();
        assertOpensH5("VirtualDetial", "G4001");
    }

    @Test
    public void goodsTapInAModuleOpensItsGoodsPage() {
        HomeFragment home = startHome();
        View limit = module(home, R.id.down_timer);
        // the strip beside the limit card starts at the session's second goods
        row(limit.findViewById(R.id.recycler_view), 0).performClick();
        assertOpensH5("GoodsDetailsNew", "G2001");
        limit.findViewById(R.id.btn_buy_ordinal).performClick();
        assertOpensH5("GoodsDetailsNew", "G1001");
        limit.findViewById(R.id.home_item_layout).performClick();
        assertOpensH5("GoodsDetailsNew", "G1001");
        row(module(home, R.id.module_recycler_view).findViewById(R.id.module_recycler_view), 0).performClick();
        assertOpensH5("GoodsDetailsNew", "G2001");
        row(module(home, R.id.rcy_recommend).findViewById(R.id.rcy_recommend), 0).performClick();
        assertOpensH5("GoodsDetailsNew", "G2004");
        row(module(home, R.id.content_recycler_view).findViewById(R.id.content_recycler_view), 0).performClick();
        assertOpensH5("GoodsDetailsNew", "G5001");
    }

    @Test
    public void bannerTapOpensItsTargetByBannerType() {
        HomeFragment home = startHome();
        ViewPager pager = header(home).findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getCount() > 0);
        PagerAdapter pages = pager.getAdapter();

        ((View) pages.instantiateItem(new FrameLayout(main), 0)).performClick();
        Intent web = nextStarted();
        assertEquals(BrowserWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.webBaseUrl() + "Activity?id=spring", web.getStringExtra("url"));
        assertEquals("春季焕新", web.getStringExtra("name"));

        ((View) pages.instantiateItem(new FrameLayout(main), 1)).performClick();
        assertOpensH5("GoodsDetailsNew", "G2001");

        ((View) pages.instantiateItem(new FrameLayout(main), 2)).performClick();
        Intent banner = nextStarted();
        assertEquals(BannerActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("B03", banner.getStringExtra("BANNER"));

        // the recharge banner's goods is virtual
        ((View) pages.instantiateItem(new FrameLayout(main), 3)).performClick();
        assertOpensH5("VirtualDetial", "G4001");
    }

    @Test
    public void categoryTapOpensTheGoodsListWithItsSecondLevelCategories() {
        HomeFragment home = startHome();
        RecyclerView grid = header(home).findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 4);
        grid.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("生鲜水果", next.getStringExtra("main_title"));
        assertEquals(0, next.getIntExtra("index", -1));
        assertEquals("[苹果梨, 柑橘橙柚, 牛羊肉, 禽蛋]", MyApplication.secondSortNames.toString());
        assertEquals("C0101", MyApplication.secondSortClasses.get(0).getClassifycode());

        // A category the server no longer has: the request fails and the screen stays.
        JsonArray categories = server.data().getAsJsonArray("categories");
        categories.remove(byField(categories, "classifycode", "C02"));
        grid.getChildAt(1).performClick();
        waitFor(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void limitCardCountsDownFromTheServersTimeThroughItsStates() {
        // The session starts a minute after the server's now and lasts a minute.
        server.data().getAsJsonObject("limitTime").addProperty("beginMinutes", 1);
        server.data().getAsJsonObject("limitTime").addProperty("endMinutes", 2);
        HomeFragment home = startHome();
        View card = module(home, R.id.down_timer);
        TextView label = card.findViewById(R.id.tv_distance_tag);
        TextView buy = card.findViewById(R.id.btn_buy_ordinal);
        ViewGroup timer = card.findViewById(R.id.down_timer);
        waitFor(() -> "距离开始".equals(label.getText().toString()));
        assertEquals("即将开始", buy.getText().toString());
        assertEquals("29.90", ((TextView) card.findViewById(R.id.home_item_hour)).getText().toString());
        // under a minute to the start: 00:00:5x
        assertEquals("00:00:5", String.join("", texts(timer)).substring(0, 7));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("距离结束", label.getText().toString());
        assertEquals("马上抢", buy.getText().toString());
        // counting down the minute to the end
        assertEquals("00:00:5", String.join("", texts(timer)).substring(0, 7));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("已结束", label.getText().toString());
        assertEquals("已结束", buy.getText().toString());
        // the sale price is the main price again
        assertEquals("39.90", ((TextView) card.findViewById(R.id.home_item_hour)).getText().toString());

        card.findViewById(R.id.home_item_scale_tiger_layout).performClick();
        assertEquals(LimitTimeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void moreLinksOpenTheModuleLists() {
        HomeFragment home = startHome();
        module(home, R.id.module_recycler_view).findViewById(R.id.text_view_see_more_choice).performClick();
        assertEquals(GoodGoodsActivity.class.getName(), nextStarted().getComponent().getClassName());
        module(home, R.id.rcy_recommend).findViewById(R.id.btn_more_recommend).performClick();
        assertEquals(NewGoodsActivity.class.getName(), nextStarted().getComponent().getClassName());
        module(home, R.id.rcy_recommend).findViewById(R.id.layout_change).performClick();
        assertEquals(NewGoodsActivity.class.getName(), nextStarted().getComponent().getClassName());
        module(home, R.id.content_recycler_view).findViewById(R.id.text_view_see_more_choice).performClick();
        assertEquals(IntegralAreaActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rechargeAndGameEntriesOpenTheirH5Routes() {
        HomeFragment home = startHome();
        module(home, R.id.layout_charge).findViewById(R.id.layout_charge).performClick();
        assertOpensH5("MulCharge", "");
        module(home, R.id.layout_charge).findViewById(R.id.layout_charge_flow).performClick();
        assertOpensH5("MulChargeFlow", "");
        module(home, R.id.layout_game).findViewById(R.id.layout_game).performClick();
        assertOpensH5("game", "");
    }

    @Test
    public void messageButtonAsksForLoginThenOpensTheMessages() {
        HomeFragment home = startHome();
        home.mMessageBtn.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        controller.pause().stop().destroy();

        logIn("13800000001", "abc123");
        home = startHome();
        home.mMessageBtn.performClick();
        assertOpensH5("MessageList", "");
    }

    @Test
    public void longPressOnTheYouXuanLabelFlipsTheVerboseLog() {
        HomeFragment home = startHome();
        home.tvYouXuan.performLongClick();
        assertTrue(Constants.debugLog);
        home.tvYouXuan.performLongClick();
        assertFalse(Constants.debugLog);
    }

    @Test
    public void rebateLinesShowForEnterpriseUsersOnly() {
        HomeFragment home = startHome();
        View recommendRow = row(module(home, R.id.rcy_recommend).findViewById(R.id.rcy_recommend), 0);
        waitFor(() -> texts(recommendRow).contains("全麦苏打饼干 400g"));
        assertEquals(View.GONE, recommendRow.findViewById(R.id.tv_price).getVisibility());
        assertEquals(View.GONE, row(home.mRecyclerView, 1).findViewById(R.id.backPrice).getVisibility());
        controller.pause().stop().destroy();

        logIn("13800000002", "abc456");
        home = startHome();
        View row = row(module(home, R.id.rcy_recommend).findViewById(R.id.rcy_recommend), 0);
        waitFor(() -> texts(row).contains("全麦苏打饼干 400g"));
        assertTrue(texts(row).containsAll(Arrays.asList("15.80", "返利:¥0.80")));
        List<String> goods = texts(row(home.mRecyclerView, 1));
        assertTrue(goods.toString(), goods.containsAll(Arrays.asList("烟台红富士苹果 5斤装", "39.90", "返利:¥2.00")));
    }
}
