package com.mall.lanchengbang.widget;

import static com.mall.lanchengbang.MallTestSupport.dialogMessage;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.WebViewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The H5 tab's WebView client: the bridge's start and the pay apps' links (J51, J25). */
@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewClientTest {

    private String base;
    private MainActivity main;
    private MyBridgeWebView webView;
    private BridgePage page;

    @Before
    public void setUp() {
        base = server().webBaseUrl();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.openH5("OrderConfirm", "{}", MainActivity.class);
        controller.pause().newIntent(shadowOf(main).getNextStartedActivity()).resume();
        waitFor(() -> WebViewManager.getWebView() != null && WebViewManager.getWebView().getParent() != null);
        webView = WebViewManager.getWebView();
        page = new BridgePage(webView);
    }

    @Test
    public void messagesForThePageWaitUntilItHasLoadedTheBridgeScript() {
        page.at(base + "AddressManage");
        main.onBackPressed();
        assertNull(page.lastMessage());
        page.finishLoading();
        assertEquals("goBack", page.lastMessage().optString("handlerName"));
    }

    @Test
    public void payAppLinksAreKeptFromTheWebViewAndMissingWechatIsSaid() {
        page.finishLoading();
        View titleBox = main.findViewById(R.id.title_box);
        page.client().onPageStarted(webView, "https://mclient.alipay.com/cashier/mobilepay.htm?alipay_exterface_invoke_assign_target=1", null);
        assertEquals(View.GONE, titleBox.getVisibility());
        assertTrue(page.client().shouldOverrideUrlLoading(webView, "alipays://platformapi/startApp?appId=20000125"));
        assertTrue(main.resultPending);

        main.resultPending = false;
        assertTrue(page.client().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid%3Dwx2024"));
        assertTrue(main.resultPending);
        assertEquals("您当前未安装微信客户端，无法进行支付", dialogMessage());
        assertNull(shadowOf(main).getNextStartedActivity());

        assertFalse(page.client().shouldOverrideUrlLoading(webView, base + "OrderList"));
        page.client().onPageStarted(webView, base + "OrderList", null);
        assertEquals(View.VISIBLE, titleBox.getVisibility());
    }
}
