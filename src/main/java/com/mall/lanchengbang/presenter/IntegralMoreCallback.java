/*
 * Passes the points data requested by IntegralMorePresenter to the view's showIntegral, or calls
 * showEmpty on failure; with no view attached, either result is ignored.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.IntegralBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class IntegralMoreCallback extends NewCallBack<IntegralBean> {
    final IntegralMorePresenter presenter;

    IntegralMoreCallback(IntegralMorePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(IntegralBean o) {
        if (this.presenter.view != null) {
            this.presenter.view.showIntegral(o);
        }
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.showEmpty();
        }
    }
}
