/*
 * Handles the reply to BrandSearchPresenter.searchBrand and gives the bean's list to
 * onChooseLoaded, but only when the presenter's view is non-null. Failures are ignored, so the
 * view gets no call.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.bean.ChooseBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class BrandSearchCallBack extends NewCallBack<ChooseBean> {

    final BrandSearchPresenter presenter;

    BrandSearchCallBack(BrandSearchPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(ChooseBean chooseBean) {
        if (presenter.view != null) {
            presenter.view.onChooseLoaded(chooseBean.getList());
        }
    }

    @Override
    public void failure(String code, String msg) {}
}
