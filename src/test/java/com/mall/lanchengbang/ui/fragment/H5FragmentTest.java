package com.mall.lanchengbang.ui.fragment;

import static com.mall.lanchengbang.MallTestSupport.cookie;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.recordEvents;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.WebViewManager;
import com.mall.lanchengbang.widget.BridgePage;
import com.mall.lanchengbang.widget.MyBridgeWebView;
import com.mall.lanchengbang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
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

/** J20, J51, J52, J25: the H5 tab of MainActivity and the page's calls into Java. */
@RunWith(RobolectricTestRunner.class)
public class H5FragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MyBridgeWebView webView;
    private BridgePage page;
    private String base;

    @Before
    public void setUp() {
        base = server().webBaseUrl();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Starts MainActivity again as the app does (it is singleTask) and lets it resume. */
    private void followStartedMain() {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().newIntent(next).resume();
    }

    private void openH5(String route, String value) {
        main.openH5(route, value, MainActivity.class);
        followStartedMain();
        waitFor(() -> h5() != null && h5().webView != null);
        webView = WebViewManager.getWebView();
        page = new BridgePage(webView);
    }

    private H5Fragment h5() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof H5Fragment) {
                return (H5Fragment) f;
            }
        }
        return null;
    }

    private String answer(String callbackId) {
        waitFor(() -> page.answered(callbackId));
        return page.reply(callbackId);
    }

    @Test
    public void openH5ShowsTheRouteInTheH5TabAndThePageLeadsBack() throws Exception {
        openH5("GoodsDetailsNew", "G1001");
        assertEquals(base + "GoodsDetailsNew", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_h5_box).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_tab_box).getVisibility());
        page.finishLoading();
        assertEquals("G1001", page.reply(page.call("getInfo", null)));

        // On a page further in, Back is the page's: Java sends it goBack and the tab stays.
        page.at(base + "OrderConfirm");
        main.onBackPressed();
        JSONObject goBack = page.lastMessage();
        assertEquals("goBack", goBack.getString("handlerName"));
        assertEquals("Android", goBack.getString("data"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_h5_box).getVisibility());

        // The page's own goBack returns to the tab shown before.
        page.call("goBack", null);
        assertEquals(0, main.selectedTab);
        assertEquals(View.GONE, main.findViewById(R.id.main_h5_box).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_tab_box).getVisibility());

        // A later route reuses the H5 tab: MainActivity's h5_h5_h5 broadcast makes it load that route.
        openH5("OrderList", "1");
        assertEquals(base + "OrderList", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void titleBackOnTheRoutePageReturnsToThePreviousTabAndRetryReloads() {
        main.findViewById(R.id.main_tab_cart).performClick();
        openH5("OrderList", "1");
        View errorView = WebViewManager.getErrorView();
        page.client().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", base + "OrderList");
        assertEquals(View.VISIBLE, errorView.getVisibility());
        errorView.findViewById(R.id.tv).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        page.client().onPageStarted(webView, base + "OrderList", null);
        page.client().onPageFinished(webView, base + "OrderList");
        assertEquals(View.GONE, errorView.getVisibility());

        page.at(base + "OrderList");
        h5().getView().findViewById(R.id.title_black).performClick();
        assertEquals(2, main.selectedTab);
        assertEquals(View.GONE, main.findViewById(R.id.main_h5_box).getVisibility());
        assertEquals("goBack", page.lastMessage().optString("handlerName"));
    }

    @Test
    public void thePageReadsTheSessionAndPostsThroughJava() {
        openH5("OrderList", "0");
        page.finishLoading();
        assertEquals("0", page.reply(page.call("getLoginState", null)));
        String userInfo = page.call("getUserInfo", null);
        assertFalse(page.answered(userInfo));

        logIn("13800000001", "abc123");
        assertEquals("1", page.reply(page.call("getLoginState", null)));
        assertTrue(page.reply(page.call("getUserInfo", null)).contains("\"userId\":\"13800000001\""));
        assertEquals("YOUR_MERCHANT_ID", page.reply(page.call("getMerchantId", null)));
        assertEquals("2", page.reply(page.call("GetSDKPayType", null)));

        String cart = answer(page.call("requestPost", "{\"url\":\"QueryCart.do\",\"params\":{}}"));
        assertTrue(cart, cart.startsWith("{\"code\":\"0\""));
        assertTrue(cart, cart.contains("\"CartSeq\""));
        assertEquals("404 Not Found", answer(page.call("requestPost", "{\"url\":\"NoSuch.do\",\"params\":{}}")));
    }

    @Test
    public void thePageDrivesTheTitleBarToastsDialogsAndClipboard() {
        openH5("Sign", "");
        page.finishLoading();
        H5Fragment h5 = h5();
        page.call("setTitle", "{\"title\":\"每日签到\",\"flag\":\"1\"}");
        assertEquals("每日签到", h5.mTitle.getText().toString());
        assertEquals(View.VISIBLE, h5.mBack.getVisibility());
        page.call("setTitle", "{\"title\":\"\",\"hideTitle\":\"1\"}");
        assertEquals(View.GONE, h5.mTitleBox.getVisibility());

        String right = page.call("showRightNavBtn", "{\"title\":\"规则\",\"color\":\"#333333\",\"background\":\"#FFFFFF\"}");
        assertEquals(View.VISIBLE, h5.titleRightTv.getVisibility());
        assertEquals("规则", h5.titleRightTv.getText().toString());
        h5.titleRightTv.performClick();
        assertEquals("", page.reply(right));
        page.call("hideRightNavBtn", null);
        assertEquals(View.INVISIBLE, h5.titleRightTv.getVisibility());

        page.call("showToast", "签到成功");
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        String alert = page.call("showAlertDialog", "确定要退出签到吗？");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        assertEquals("positive", page.reply(alert));

        page.call("copyLose", "{\"LoseStr\":\"QD2024\"}");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QD2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将文字复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageSwitchesTabsAndLogsInOrOut() {
        logIn("13800000001", "abc123");
        openH5("OrderList", "0");
        page.finishLoading();
        page.call("switchNavTab", "{\"tabIndex\":\"2\"}");
        followStartedMain();
        assertEquals(2, main.selectedTab);
        assertEquals(View.GONE, main.findViewById(R.id.main_h5_box).getVisibility());

        openH5("OrderList", "0");
        page.call("updateUserInfo", null);
        followStartedMain();
        assertEquals(3, main.selectedTab);

        List<String> events = recordEvents();
        page.call("appLogout", null);
        assertEquals("", cookie());
        assertEquals(Collections.singletonList("loginOut"), events);
        page.call("appLogin", null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactsAreReadAfterReadContactsIsGrantedAndHandedToThePage() throws Exception {
        openH5("MulCharge", "");
        page.finishLoading();
        String first = page.call("toGetContacts", null);
        assertFalse(page.answered(first));
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(Contacts.class).create(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        JSONArray contacts = new JSONArray(page.reply(page.call("toGetContacts", null)));
        assertEquals(2, contacts.length());
        assertEquals("张三", contacts.getJSONObject(0).getString("h_name"));
        assertEquals("13900000009", contacts.getJSONObject(1).getString("h_number"));
    }

    /** The phone's address book. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"张三", "13900000008"});
            cursor.addRow(new Object[]{"李四", "13900000009"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theFileChooserPicksFromTheAlbumCropsAndHandsTheUriToThePage() {
        openH5("AddQualifications", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Uri[][] chosen = new Uri[1][];
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> chosen[0] = uris, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_button).performClick();
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picture));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picture, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        assertArrayEquals(new Uri[]{cropped}, chosen[0]);
    }

    @Test
    public void alipayPaysThroughTheStandInWhichAnswersUnpaidUnlessToldOtherwise() {
        logIn("13800000001", "abc123");
        openH5("OrderConfirm", "{}");
        page.finishLoading();
        String pay = page.call("jumpPay", "{\"PayType\":\"02\",\"OrderId\":\"P20240001\",\"OrderLevel\":\"1\",\"SceneInfo\":\"示例商城订单\"}");
        assertEquals("{\"state\":\"000001\"}", answer(pay));
        assertTrue(main.resultPending);

        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        pay = page.call("jumpPay", "{\"PayType\":\"02\",\"OrderId\":\"P20240002\",\"OrderLevel\":\"1\",\"SceneInfo\":\"示例商城订单\"}");
        assertEquals("{\"state\":\"000000\"}", answer(pay));
    }

    @Test
    public void wechatPayFindsNoWechatAndThePageHearsWhatWechatReportsBack() {
        logIn("13800000001", "abc123");
        openH5("OrderConfirm", "{}");
        page.finishLoading();
        String pay = page.call("jumpPay", "{\"PayType\":\"01\",\"OrderId\":\"P20240003\",\"OrderLevel\":\"1\",\"SceneInfo\":\"示例商城订单\"}");
        waitFor(() -> h5().wxApi != null);
        assertFalse(h5().wxApi.isWXAppInstalled());
        assertFalse(page.answered(pay));

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        entry.onResp(resp);
        assertEquals("{\"state\":\"000001\"}", page.reply(pay));
        resp.errCode = 0;
        entry.onResp(resp);
        assertEquals("{\"state\":\"000000\"}", page.reply(pay));
        resp.errCode = -1;
        entry.onResp(resp);
        assertEquals("{\"state\":\"000001\"}", page.reply(pay));
    }
}
