/*
 * Drives the cart screen: paged loading of the cart list and of guessed-like goods, plus removal
 * of one cart entry. Each method builds a parameter map, enqueues a request and hands the reply to
 * a callback class that reads the package-visible activity and callback fields, so attachView must
 * run first. A refresh resets its page counter to 1 and opens a loading dialog, which the matching
 * callback closes.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.view.CartContract;

import java.util.HashMap;
import java.util.Map;

public class CartPresenter implements CartContract {

    CartLikeCallback callback;
    BaseActivity activity;
    //猜你喜欢
    private int currentLikePage = 1;
    //购物车
    private int currentCartPage = 1;


    public void attachView(BaseActivity activity, CartLikeCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void loadLikeGoods(final boolean refresh) {
        if (refresh) {
            activity.showLoading();
            currentLikePage = 1;
        } else {
            // A paged load advances the counter before sending. For example, a refresh sends 1 and
            // the next two calls send 2, then 3. The counter is not rolled back if a request
            // fails.
            currentLikePage++;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("LocalFlag", "2");
        params.put("CurrentPage", String.valueOf(currentLikePage));
        RetrofitUtils.getInstance().getApi().getCarLikeData(params).enqueue(new CarLikeCallback(this, activity, refresh));
    }

    @Override
    public void loadCarList(final boolean refresh) {
        if (refresh) {
            activity.showLoading();
            currentCartPage = 1;
        } else {
            currentCartPage++;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        // MyApplication.loginUser is dereferenced here, so a user must be logged in before the
        // cart list loads.
        params.put("UserSeq", String.valueOf(MyApplication.loginUser.getUserSeq()));
        params.put("PageSize", "20");
        // The cart list sends its page as CurrentIndex with 20 rows per page; the likes list sends
        // CurrentPage instead.
        params.put("CurrentIndex", String.valueOf(currentCartPage));
        RetrofitUtils.getInstance().getApi().getCarListData(params).enqueue(new CarListCallback(this, activity, refresh));
    }

    @Override
    public void removeCartItem(final int position, int cartSeq) {
        activity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("CartSeq", String.valueOf(cartSeq));
        RetrofitUtils.getInstance().getApi().deleteCarItem(params).enqueue(new CartItemDeleteCallback(this, activity, position));
    }

    /**
     * Sends the same deleteCarItem request as removeCartItem; the two differ only in the view
     * method the callback reports the position to.
     */
    @Override
    public void deleteCartItem(final int position, int cartSeq) {
        activity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        params.put("CartSeq", String.valueOf(cartSeq));
        RetrofitUtils.getInstance().getApi().deleteCarItem(params).enqueue(new CartItemRemoveCallback(this, activity, position));
    }
}
