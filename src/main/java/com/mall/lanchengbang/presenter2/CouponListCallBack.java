/*
 * Serves CouponPresenter.loadCouponList. Both paths skip the view call when the presenter's view
 * field is null, and on failure only the message string reaches onError, while the code is
 * dropped.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

/**
 * Re-serializes the coupon list to a JSON string for the view. Failures reach the view's onError.
 */
class CouponListCallBack extends NewCallBack<CouponListBean> {

    /**
     * This is the presenter that started the request. Its view field is read when the reply
     * arrives, not when the callback is built.
     */
    final CouponPresenter presenter;

    CouponListCallBack(CouponPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(CouponListBean listBean) {
        if (presenter.view != null) {
            presenter.view.onSuccess(JSON.toJSONString(listBean));
        }
    }

    @Override
    public void failure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.onError(msg);
        }
    }
}
