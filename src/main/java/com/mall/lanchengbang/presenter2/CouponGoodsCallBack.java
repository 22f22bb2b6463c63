/*
 * Handles the reply to CouponPresenter.loadCouponGoods and turns the parsed RightGoodsBean back
 * into a JSON string with fastjson before it reaches the view. Each view call is guarded by a null
 * check on the presenter's view, so a presenter built with a null view receives nothing.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.RightGoodsBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class CouponGoodsCallBack extends NewCallBack<RightGoodsBean> {

    final CouponPresenter presenter;

    CouponGoodsCallBack(CouponPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(RightGoodsBean rightGoodsBean) {
        if (presenter.view != null) {
            presenter.view.onError(JSON.toJSONString(rightGoodsBean));
        }
    }

    @Override
    public void failure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.onCancel();
        }
    }
}
