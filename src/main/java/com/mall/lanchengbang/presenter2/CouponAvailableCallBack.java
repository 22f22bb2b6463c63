/*
 * Handles the reply to CouponPresenter.loadAvailableCoupons. The parsed CouponBean is serialized
 * back to a JSON string with fastjson and passed to onSuccess when the view is non-null. Failures
 * produce no call on the view.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class CouponAvailableCallBack extends NewCallBack<CouponBean> {

    final CouponPresenter presenter;

    CouponAvailableCallBack(CouponPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(CouponBean couponBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(JSON.toJSONString(couponBean));
        }
    }

    @Override
    public void failure(String code, String msg) {}
}
