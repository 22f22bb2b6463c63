/*
 * Handles pages from LimitBuyPresenter.fetchLimitGoodsPage: data goes to showMoreLimitBuy and a
 * failure calls hideLoading. Nothing happens when the presenter has no view attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class LimitBuyPageCallback extends NewCallBack<LimitBuyBean> {
    final LimitBuyPresenter presenter;

    LimitBuyPageCallback(LimitBuyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(LimitBuyBean limitBuyBean) {
        if (this.presenter.view != null) {
            this.presenter.view.showMoreLimitBuy(limitBuyBean);
        }
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.hideLoading();
        }
    }
}
