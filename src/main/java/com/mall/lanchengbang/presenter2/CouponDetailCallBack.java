package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

/**
 * Re-serializes the parsed coupon to JSON with fastjson, so the view receives a string. Failures
 * reach the view's onError.
 */
class CouponDetailCallBack extends NewCallBack<CouponBean> {

    final CouponPresenter presenter;

    CouponDetailCallBack(CouponPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(CouponBean couponBean) {
        // Skips delivery when the presenter was built with a null view.
        if (presenter.view != null) {
            presenter.view.onSuccess(JSON.toJSONString(couponBean));
        }
    }

    @Override
    public void failure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.onError(msg);
        }
    }
}
