/*
 * Handles the reply to MinePresenter.uploadHeadImage by passing the returned head picture path to
 * onHeadImageUploaded; it reads presenter.callback without a null check, so a view must be
 * attached. Failures are ignored.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class HeadImageCallback extends NewCallBack<LoginBean> {
    final MinePresenter presenter;

    HeadImageCallback(MinePresenter minePresenter, Context context) {
        super(context);
        this.presenter = minePresenter;
    }

    @Override
    public void success(LoginBean loginBean) {
        presenter.callback.onHeadImageUploaded(loginBean.getUserHeadPicPath());
    }

    @Override
    public void failure(String code, String msg) {
    }
}
