/*
 * On a successful password login, saves the user map as JSON in preferences under the same key
 * WechatLoginCallback uses, and sets MyApplication.loginUser before calling showLogin, so code
 * reached from showLogin sees the new user. Both outcomes hide the loading indicator shown by
 * loginWithPassword.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;

class PasswordLoginCallback extends NewCallBack<LoginBean> {
    final LoginPresenter presenter;

    PasswordLoginCallback(LoginPresenter loginPresenter, Context context) {
        super(context);
        this.presenter = loginPresenter;
    }

    @Override
    public void success(LoginBean loginBean) {
        String savedUserInfo = JSON.toJSONString(loginBean.getResultMap());
        PreferenceUtils.putString(presenter.activity, "", savedUserInfo);
        MyApplication.loginUser = loginBean.getResultMap();
        presenter.callback.showLogin(loginBean);
        presenter.activity.dismissLoading();
    }

    @Override
    public void failure(String code, String msg) {
        presenter.activity.dismissLoading();
    }
}
