/*
 * Handles the reply to BannerPresenter.loadBanner, the fixed first-page request, and hands the
 * goods list to the presenter's view through onGoodsRefreshed; BannerLoadCallBack serves the paged
 * request through onGoodsLoaded.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.bean.BannerListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class BannerRefreshCallBack extends NewCallBack<BannerListBean> {

    final BannerPresenter presenter;

    BannerRefreshCallBack(BannerPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(BannerListBean bannerListBean) {
        // Assumes getResultMap() is non-null; no check is made before reading the goods list.
        presenter.view.onGoodsRefreshed(bannerListBean.getResultMap().getGoodsList());
    }

    @Override
    public void failure(String code, String msg) {
        // A failure is reported as onLoadFailed, and the message and code are dropped.
        presenter.view.onLoadFailed();
    }
}
