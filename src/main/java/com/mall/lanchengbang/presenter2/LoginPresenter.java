package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.ui.LoginActivity;
import com.mall.lanchengbang.view.LoginContract;

/**
 * 验证码登录 Presenter
 */
public class LoginPresenter extends BasePresenter<LoginActivity> implements LoginContract.LoginCallback {

    /**
     * The model shares this class's simple name. attachView() registers this presenter as its
     * callback.
     */
    private final com.mall.lanchengbang.presenter.LoginPresenter model = new com.mall.lanchengbang.presenter.LoginPresenter();

    /** 绑定视图 */
    public void attachView() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 发送登录验证码 */
    public void sendSmsCode(String phone, boolean isLogin) {
        model.sendSmsCode(phone, isLogin);
    }

    /** 手机号加验证码登录 */
    public void loginWithSmsCode(String phone, String code) {
        model.loginWithSmsCode(phone, code);
    }

    /** 微信授权 */
    public void wechatAuthorize() {
        model.wechatLogin();
    }

    /** 查询微信 openid 是否已绑定 */
    public void checkBinding(String openId) {
        model.checkBinding(openId);
    }

    /** 微信登录 */
    public void bindAccount(String phone, String code, String openId) {
        model.wechatBindLogin(phone, code, openId);
    }

    @Override
    public void showLogin(LoginBean loginResponse) {
        viewRef.get().onLoginSuccess(loginResponse);
    }

    @Override
    public void showRegister(RegisterBean registerResponse) {
        viewRef.get().onRegisterResult(registerResponse);
    }

    @Override
    public void showBinding(BindingBean bindingResponse) {
        viewRef.get().onBindingResult(bindingResponse);
    }
}
