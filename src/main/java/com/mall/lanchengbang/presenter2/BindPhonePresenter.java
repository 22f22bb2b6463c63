/*
 * Adapts a LoginPresenter model for the bind-phone screen. The screen's calls are forwarded to the
 * model, and the model answers through the LoginCallback methods implemented here. attachView must
 * run first, once the base presenter holds the screen, because it registers the screen's activity
 * and this object with the model. Only login results reach the screen, while binding and register
 * results are ignored.
 */
package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.presenter.LoginPresenter;
import com.mall.lanchengbang.ui.BindPhoneActivity;
import com.mall.lanchengbang.view.LoginContract;
import com.mall.lanchengbang.view.LoginPresenterContract;

/**
 * 绑定手机号 Presenter
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneActivity>
        implements LoginPresenterContract, LoginContract.LoginCallback {

    private final LoginPresenter model = new LoginPresenter();

    /** 初始化 */
    public void attachView() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 发送验证码 */
    public void sendSmsCode(String phone, boolean isRegister) {
        model.sendSmsCode(phone, isRegister);
    }

    /** 注册/绑定 */
    public void bindWechatLogin(String phone, String code, String token) {
        model.wechatBindLogin(phone, code, token);
    }

    @Override
    public void showLogin(LoginBean loginResponse) {
        // Loading is dismissed before the result is handed over, so the screen's handler runs with
        // loading already closed.
        viewRef.get().activity.dismissLoading();
        viewRef.get().onLoginResult(loginResponse);
    }

    @Override
    public void showBinding(BindingBean bindingResponse) {}

    @Override
    public void showRegister(RegisterBean registerResponse) {}
}
