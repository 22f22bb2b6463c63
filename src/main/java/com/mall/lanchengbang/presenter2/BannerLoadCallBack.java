/*
 * Handles the reply to BannerPresenter.loadBannerPage, the request for any page, and passes the
 * goods list to the presenter's view through onGoodsLoaded.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.bean.BannerListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class BannerLoadCallBack extends NewCallBack<BannerListBean> {

    final BannerPresenter presenter;

    BannerLoadCallBack(BannerPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(BannerListBean bannerListBean) {
        // No null check is made here, so getResultMap() must return non-null or this line throws.
        presenter.view.onGoodsLoaded(bannerListBean.getResultMap().getGoodsList());
    }

    @Override
    public void failure(String code, String msg) {
        // A failure is reported as onLoadFailed, and the message and code are dropped.
        presenter.view.onLoadFailed();
    }
}
