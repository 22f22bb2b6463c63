/*
 * Completes a login. On success it stores the returned user map as JSON through PreferenceUtils,
 * publishes it as MyApplication.loginUser, tells the view, and only then hides the loading
 * indicator. On failure it only hides the loading indicator, and the view is not told.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;

class LoginCallback extends NewCallBack<LoginBean> {
    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(LoginBean o) {
        String userJson = JSON.toJSONString(o.getResultMap());
        PreferenceUtils.putString(this.presenter.activity, "", userJson);
        MyApplication.loginUser = o.getResultMap();
        this.presenter.callback.showLogin(o);
        this.presenter.activity.dismissLoading();
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        this.presenter.activity.dismissLoading();
    }
}
