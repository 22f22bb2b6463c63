/*
 * Handles the retrievePassword reply: success hands the response to showLogin, and both outcomes
 * hide the loading indicator. Unlike the login callbacks, nothing is written to preferences or
 * MyApplication.loginUser here.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class ResetPasswordCallback extends NewCallBack<LoginBean> {
    final LoginPresenter presenter;

    ResetPasswordCallback(LoginPresenter loginPresenter, Context context) {
        super(context);
        this.presenter = loginPresenter;
    }

    @Override
    public void success(LoginBean loginBean) {
        presenter.callback.showLogin(loginBean);
        presenter.activity.dismissLoading();
    }

    @Override
    public void failure(String code, String msg) {
        presenter.activity.dismissLoading();
    }
}
