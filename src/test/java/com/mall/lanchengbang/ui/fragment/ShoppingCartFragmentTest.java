package com.mall.lanchengbang.ui.fragment;

import static com.mall.lanchengbang.MallTestSupport.clickAndIdle;
import static com.mall.lanchengbang.MallTestSupport.dialogMessage;
import static com.mall.lanchengbang.MallTestSupport.logIn;
import static com.mall.lanchengbang.MallTestSupport.pull;
import static com.mall.lanchengbang.MallTestSupport.server;
import static com.mall.lanchengbang.MallTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.bean.ToH5PayBean;
import com.mall.lanchengbang.server.MallServer;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J21-J24: the Cart tab of MainActivity on the stand-in server's cart of 13800000001 (CartSeq 1
 * pears x2, 2 nuts x1 in the running limit session, 3 global kitchen paper, 4 delisted cakes, 5
 * oranges out of stock).
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFragmentTest {

    private MainActivity main;
    private ShoppingCartFragment cart;

    @Before
    public void setUp() {
        server();
    }

    private void openCart() {
        MyApplication.pendingNavigation = "toShop";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) {
                cart = (ShoppingCartFragment) f;
            }
        }
    }

    private void openLoggedInCart() {
        logIn("13800000001", "abc123");
        openCart();
        waitFor(() -> cart.cartAdapter.getData().size() == 4 && cart.mCarRv.getChildCount() == 5);
    }

    /** Pulls to refresh and waits until the server's cart is shown. */
    private void reload() {
        assertTrue(pull(cart.mRefresh, true));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    private View row(int position) {
        waitFor(() -> cart.mCarRv.findViewHolderForAdapterPosition(position) != null);
        return cart.mCarRv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int position, int id) {
        row(position).findViewById(id).performClick();
    }

    private static void confirm(String message) {
        assertEquals(message, dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
    }

    private List<Integer> cartSeqs() {
        List<Integer> seqs = new ArrayList<>();
        for (CarListBean.CartListBean item : cart.cartAdapter.getData()) {
            seqs.add(item.getCartSeq());
        }
        return seqs;
    }

    private int count(int position) {
        return cart.cartAdapter.getData().get(position).getCartNum();
    }

    private void typeCount(int position, String text) {
        EditText count = row(position).findViewById(R.id.tv_car_count);
        count.setText(text);
        count.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void j21_loggedInCartShowsValidRowsAndTheInvalidOnesUnderTheInvalidHeader() {
        openLoggedInCart();
        assertEquals("[1, 2, 3, 5]", cartSeqs().toString());
        assertEquals("全球购进口厨房纸巾 6卷", ((TextView) row(2).findViewById(R.id.tv_car_goods)).getText().toString());
        // the sold-out row stays in the list with its notice instead of the count buttons
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.tv_car_empty).getVisibility());
        assertEquals(View.GONE, row(3).findViewById(R.id.ll_car_count).getVisibility());
        // below the rows: the 失效 header with the delisted row and its reason
        RecyclerView invalid = row(4).findViewById(R.id.mHeaderRv);
        waitFor(() -> invalid.getChildCount() == 1);
        assertEquals("红豆绿豆糕礼盒", ((TextView) invalid.getChildAt(0).findViewById(R.id.tv_car_goods)).getText().toString());
        assertEquals("该商品已下架", ((TextView) invalid.getChildAt(0).findViewById(R.id.tv_car_invalid_invalid_reason)).getText().toString());
        assertEquals(View.GONE, cart.mLoginAttentionBox.getVisibility());
        assertEquals(View.GONE, cart.mLikeRv.getVisibility());
        assertEquals(View.VISIBLE, cart.mBottomBox.getVisibility());

        // the next page (CurrentIndex 2) is empty: nothing is added twice
        assertTrue(pull(cart.mRefresh, false));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("[1, 2, 3, 5]", cartSeqs().toString());
        assertEquals(5, cart.cartAdapter.getItemCount());
    }

    @Test
    public void j21_loadMoreAppendsTheNextPageOfTwenty() {
        // 17 more rows, 22 in all: page 2 holds a valid row and the delisted cakes again
        JsonArray rows = MallServer.shared().data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("cart");
        for (int seq = 6; seq <= 22; seq++) {
            JsonObject row = new JsonObject();
            row.addProperty("CartSeq", seq);
            row.addProperty("goodsseq", seq == 22 ? "G2005" : "G3002");
            row.addProperty("CartNum", 1);
            rows.add(row);
        }
        logIn("13800000001", "abc123");
        openCart();
        waitFor(() -> cart.cartAdapter.getData().size() == 19);
        assertTrue(pull(cart.mRefresh, false));
        waitFor(() -> cart.cartAdapter.getData().size() == 20);
        assertEquals(21, (int) cartSeqs().get(19));
        RecyclerView invalid = row(20).findViewById(R.id.mHeaderRv);
        assertEquals(2, invalid.getAdapter().getItemCount());
    }

    @Test
    public void j21_loggedOutOrEmptyCartShowsGuessYouLikeAndTheLoginButton() {
        openCart();
        RecyclerView.Adapter like = cart.mLikeRv.getAdapter();
        // the empty-cart picture on top of the first page of popular goods
        waitFor(() -> like.getItemCount() == 11);
        assertEquals(View.VISIBLE, cart.mLoginAttentionBox.getVisibility());
        assertEquals(View.GONE, cart.mCarRv.getVisibility());
        assertEquals(View.GONE, cart.mBottomBox.getVisibility());
        waitFor(() -> cart.mLikeRv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("全国话费充值 100元", ((TextView) cart.mLikeRv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_item_title)).getText().toString());
        assertTrue(pull(cart.mRefresh, false));
        waitFor(() -> like.getItemCount() == 19);
        clickAndIdle(cart.carLoginBtn);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // logged in with an empty cart: the same goods, no login prompt
        logIn("13800000002", "abc456");
        openCart();
        RecyclerView.Adapter like2 = cart.mLikeRv.getAdapter();
        waitFor(() -> like2.getItemCount() == 11);
        assertEquals(View.GONE, cart.mLoginAttentionBox.getVisibility());
        assertEquals(View.GONE, cart.mCarRv.getVisibility());
        assertEquals(View.VISIBLE, cart.mLikeRv.getVisibility());
    }

    @Test
    public void j22_plusMinusAndTypedCountChangeTheServersCart() {
        openLoggedInCart();
        tap(0, R.id.iv_car_plus);
        waitFor(() -> count(0) == 3);
        tap(0, R.id.iv_car_plus);
        waitFor(() -> count(0) == 4);
        tap(0, R.id.iv_car_minus);
        waitFor(() -> count(0) == 3);
        typeCount(0, "7");
        waitFor(() -> count(0) == 7);
        assertEquals("设置成功", toast());
        reload();
        assertEquals(7, count(0));
        assertEquals("7", ((TextView) row(0).findViewById(R.id.tv_car_count)).getText().toString());
    }

    @Test
    public void countRulesGiveTheirToasts() {
        openLoggedInCart();
        // the limited row (CartSeq 2, one in the cart) can be neither raised nor lowered
        tap(1, R.id.iv_car_plus);
        assertEquals("该物品不能购买更多哦！", toast());
        tap(1, R.id.iv_car_minus);
        assertEquals("最少购买一件哦！", toast());
        // typed counts: positive whole numbers up to the stock (150 pears)
        for (String bad : new String[] {"0", "05", "", "-3", "2.5"}) {
            ShadowToast.reset();
            typeCount(0, bad);
            assertEquals(bad, "只允许输入大于0的正整数", toast());
        }
        typeCount(0, "151");
        assertEquals("该物品不能购买更多哦！", toast());
        // more than an int holds is more than any stock
        ShadowToast.reset();
        typeCount(0, "9999999999");
        assertEquals("该物品不能购买更多哦！", toast());
        assertEquals(2, count(0));
        typeCount(0, "150");
        waitFor(() -> count(0) == 150);
        ShadowToast.reset();
        tap(0, R.id.iv_car_plus);
        assertEquals("该物品不能购买更多哦！", toast());
        // the server refuses a second limited item
        typeCount(1, "2");
        waitFor(() -> "设置失败".equals(toast()));
        assertEquals(1, count(1));
    }

    @Test
    public void j23_deletedRowsLeaveTheServersCart() {
        openLoggedInCart();
        // the row's delete button
        tap(0, R.id.iv_car_delect);
        confirm("确定要删除该商品吗？");
        waitFor(() -> cartSeqs().toString().equals("[2, 3, 5]"));
        // a long press
        row(0).performLongClick();
        confirm("确定要删除该商品吗？");
        waitFor(() -> cartSeqs().toString().equals("[3, 5]"));
        // edit mode: the checked rows
        clickAndIdle(cart.mEditBtn);
        assertEquals("完成", cart.mEditBtn.getText().toString());
        assertEquals(View.VISIBLE, cart.mDeleteBtn.getVisibility());
        tap(1, R.id.cb_car_select);
        clickAndIdle(cart.mDeleteBtn);
        confirm("确定要删除该商品吗？");
        waitFor(() -> cartSeqs().toString().equals("[3]"));
        // clearing the invalid rows
        RecyclerView invalid = row(1).findViewById(R.id.mHeaderRv);
        ((View) invalid.getParent()).findViewById(R.id.mClearTv).performClick();
        confirm("确定要清空失效商品吗？");
        waitFor(() -> cart.cartAdapter.getItemCount() == 1);

        reload();
        assertEquals("[3]", cartSeqs().toString());
        assertEquals(1, cart.cartAdapter.getItemCount());
    }

    @Test
    public void longPressOnTheLastInvalidRowDeletesItAndItsHeader() {
        openLoggedInCart();
        RecyclerView invalid = row(4).findViewById(R.id.mHeaderRv);
        waitFor(() -> invalid.getChildCount() == 1);
        invalid.getChildAt(0).findViewById(R.id.ll_car_invalid).performLongClick();
        confirm("确定要删除该商品吗？");
        waitFor(() -> cart.cartAdapter.getItemCount() == 4);
        reload();
        assertEquals("[1, 2, 3, 5]", cartSeqs().toString());
        assertEquals(4, cart.cartAdapter.getItemCount());
    }

    @Test
    public void j24_selectedRowsSettleOnTheOrderConfirmPage() {
        openLoggedInCart();
        tap(0, R.id.cb_car_select);
        tap(1, R.id.cb_car_select);
        // 2 x 19.90 + the limit price 69.00
        assertEquals("合计：¥108.80", cart.mTotalPrice.getText().toString());
        assertEquals("去结算(3)", cart.mSettlementBtn.getText().toString());
        clickAndIdle(cart.mSettlementBtn);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("toH5", MyApplication.pendingNavigation);
        assertEquals("OrderConfirm", MyApplication.h5Route);
        ToH5PayBean bean = new Gson().fromJson(MyApplication.h5Value, ToH5PayBean.class);
        assertEquals("1|2", bean.getCartSeqStr());
        assertEquals("108.80", bean.getTotalMoney());
        assertEquals("2", bean.getBuySource());
        assertEquals(2, bean.getGoodlist().size());
        assertEquals("砀山酥梨 3斤装", bean.getGoodlist().get(0).getGoodsName());
    }

    @Test
    public void settleChecksRefuseNoRowsGlobalMixedWithOtherGoodsAndSoldOutRows() {
        openLoggedInCart();
        clickAndIdle(cart.mSettlementBtn);
        assertEquals("请选择要结算的商品", toast());
        // a sold-out row can't be checked
        tap(3, R.id.cb_car_select);
        confirm("该商品暂时缺货，请重选规格！");
        assertFalse(cart.cartAdapter.getData().get(3).isSelect());
        // select all takes the rows in stock, the global one among them
        clickAndIdle(cart.mCheck_btn);
        assertEquals("去结算(4)", cart.mSettlementBtn.getText().toString());
        clickAndIdle(cart.mSettlementBtn);
        assertEquals("全球购商品不能和非全球购商品同时下单", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // the global row alone settles
        tap(0, R.id.cb_car_select);
        tap(1, R.id.cb_car_select);
        clickAndIdle(cart.mSettlementBtn);
        assertEquals("3", new Gson().fromJson(MyApplication.h5Value, ToH5PayBean.class).getCartSeqStr());
    }

    @Test
    public void totalTakesTheEnterprisePriceForUserTypes123UnlessTheItemIsLimited() {
        openLoggedInCart();
        tap(0, R.id.cb_car_select);
        tap(1, R.id.cb_car_select);
        tap(2, R.id.cb_car_select);
        // user type 0: sale prices 2 x 19.90 + 69.00 (limit price) + 45.00
        assertEquals("合计：¥153.80", cart.mTotalPrice.getText().toString());
        for (String type : new String[] {"1", "2", "3"}) {
            MyApplication.loginUser.setUsertype(type);
            tap(2, R.id.cb_car_select);
            tap(2, R.id.cb_car_select);
            // enterprise prices 2 x 17.50 + 40.00, the limited row keeps 69.00
            assertEquals(type, "合计：¥144.00", cart.mTotalPrice.getText().toString());
        }
    }
}
