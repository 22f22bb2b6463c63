/*
 * Handles the personal-center reply for MinePresenter.loadUserInfo: success passes the data to
 * showMineInfo, failure calls onLoadFailed, and both hide the loading indicator. The view is
 * notified before dismissLoading on success but after it on failure.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.MineInfoBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class MineInfoRequestCallback extends NewCallBack<MineInfoBean> {
    final MinePresenter presenter;

    MineInfoRequestCallback(MinePresenter minePresenter, Context context) {
        super(context);
        this.presenter = minePresenter;
    }

    @Override
    public void success(MineInfoBean mineInfoBean) {
        presenter.callback.showMineInfo(mineInfoBean);
        presenter.activity.dismissLoading();
    }

    @Override
    public void failure(String code, String msg) {
        presenter.activity.dismissLoading();
        presenter.callback.onLoadFailed();
    }
}
