package com.mall.lanchengbang.ui;

import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.WebViewManager;
import com.mall.lanchengbang.widget.BridgePage;
import com.mall.lanchengbang.widget.MyBridgeWebView;
import com.mall.lanchengbang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J20, J51, J25 and the file chooser of the pages in H5WebActivity. */
@RunWith(RobolectricTestRunner.class)
public class H5WebActivityTest {

    private String base;
    private ActivityController<H5WebActivity> controller;
    private H5WebActivity activity;
    private MyBridgeWebView webView;
    private BridgePage page;

    @Before
    public void setUp() {
        base = server().webBaseUrl();
    }

    private void open(String route, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5WebActivity.class)
                .putExtra("routUrl", route).putExtra("value", value);
        controller = Robolectric.buildActivity(H5WebActivity.class, intent).setup();
        activity = controller.get();
        webView = WebViewManager.getWebView();
        page = new BridgePage(webView);
    }

    private String answer(String callbackId) {
        waitFor(() -> page.answered(callbackId));
        return page.reply(callbackId);
    }

    @Test
    public void thePageGetsItsValueAndBackGoesThroughThePage() {
        open("AddressManage", "1");
        assertEquals(base + "AddressManage", shadowOf(webView).getLastLoadedUrl());
        page.finishLoading();
        assertEquals("1", page.reply(page.call("getInfo", null)));
        assertEquals("M0000075", page.reply(page.call("getMerchantId", null)));

        String right = page.call("showRightNavBtn", "{\"title\":\"新增\",\"color\":\"#333333\",\"background\":\"#FFFFFF\"}");
        activity.titleRightTv.performClick();
        assertEquals("", page.reply(right));

        shadowOf(Looper.getMainLooper()).idle();
        page.at(base + "AddressManage");
        activity.findViewById(R.id.title_black).performClick();
        assertEquals("goBack", page.lastMessage().optString("handlerName"));
        assertEquals("Android", page.lastMessage().optString("data"));
        page.call("goBack", null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // On Alipay's cashier Back returns to the order confirmation page.
        page.at("https://mclient.alipay.com/cashier/mobilepay.htm");
        activity.onBackPressed();
        assertEquals(base + Constants.orderConfirmPagePath, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theErrorViewClosesThePageOnlyWithoutNetwork() {
        open("MessageList", "");
        page.client().onReceivedError(webView, -2, "net::ERR_INTERNET_DISCONNECTED", base + "MessageList");
        android.view.View errorButton = WebViewManager.getErrorView().findViewById(R.id.error_net_btn_id);
        errorButton.performClick();
        assertFalse(activity.isFinishing());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        errorButton.performClick();
        assertEquals("网络设置出现问题，请重新设置网络", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payAnswersThePageForAlipayAndForWhatWechatReportsBack() {
        logIn("13800000001", "abc123");
        open("OrderConfirm", "{}");
        page.finishLoading();
        String alipay = page.call("jumpPay", "{\"PayType\":\"02\",\"OrderId\":\"P20240011\",\"OrderLevel\":\"1\",\"SceneInfo\":\"示例商城订单\"}");
        assertEquals("{\"state\":\"000001\"}", answer(alipay));

        String wechat = page.call("jumpPay", "{\"PayType\":\"01\",\"OrderId\":\"P20240012\",\"OrderLevel\":\"1\",\"SceneInfo\":\"示例商城订单\"}");
        waitFor(() -> activity.wxApi != null);
        assertFalse(activity.wxApi.isWXAppInstalled());
        assertFalse(page.answered(wechat));
        PayResp resp = new PayResp();
        resp.errCode = -1;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertEquals("{\"state\":\"000001\"}", page.reply(wechat));
    }

    @Test
    public void theFileChooserTakesAPhotoCropsItAndHandsTheUriToThePage() {
        open("AddQualifications", "");
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> chosen[0] = uris;
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, null);
        assertEquals("请授权使用本地存储和相机", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.km_album).performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(photo, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertNull(chosen[0]);
        ReflectionHelpers.setField(shadowOf(webView), "lastUrl", null);
        controller.pause();
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        assertArrayEquals(new Uri[]{cropped}, chosen[0]);
        // The page that took the picture stays on the resume after it; a later resume loads it again.
        controller.resume();
        assertNull(shadowOf(webView).getLastLoadedUrl());
        controller.pause().resume();
        assertEquals(base + "AddQualifications", shadowOf(webView).getLastLoadedUrl());
    }
}
