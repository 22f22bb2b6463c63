/*
 * Completes a WeChat-bound login: on success it logs the full response, saves the user map as JSON
 * under the same preference key PasswordLoginCallback uses, sets MyApplication.loginUser and only
 * then calls showLogin. Both outcomes hide the loading indicator shown by wechatBindLogin; a
 * failure gives the view no other signal.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.LogUtils;
import com.mall.lanchengbang.utils.PreferenceUtils;

class WechatLoginCallback extends NewCallBack<LoginBean> {
    final LoginPresenter presenter;

    WechatLoginCallback(LoginPresenter loginPresenter, Context context) {
        super(context);
        this.presenter = loginPresenter;
    }

    @Override
    public void success(LoginBean loginBean) {
        String json = JSON.toJSONString(loginBean.getResultMap());
        LogUtils.log("TAG", "登录成功获取到的信息 " + JSON.toJSONString(loginBean));
        PreferenceUtils.putString(presenter.activity, "", json);
        MyApplication.loginUser = loginBean.getResultMap();
        presenter.callback.showLogin(loginBean);
        presenter.activity.dismissLoading();
    }

    @Override
    public void failure(String code, String msg) {
        presenter.activity.dismissLoading();
    }
}
