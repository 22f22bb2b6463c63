/*
 * Handles the first page of limited-time goods from LimitBuyPresenter.loadLimitGoods: data goes to
 * showLimitBuy, while a failure calls showLoading. Each is skipped when no view is attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class LimitBuyFirstPageCallback extends NewCallBack<LimitBuyBean> {
    final LimitBuyPresenter presenter;

    LimitBuyFirstPageCallback(LimitBuyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(LimitBuyBean limitBuyBean) {
        if (this.presenter.view != null) {
            this.presenter.view.showLimitBuy(limitBuyBean);
        }
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.showLoading();
        }
    }
}
