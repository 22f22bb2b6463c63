package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.presenter.LoginPresenter;
import com.mall.lanchengbang.ui.LoginPwdActivity;
import com.mall.lanchengbang.view.LoginContract;

/**
 * 密码登录 Presenter
 */
public class LoginPwdPresenter extends BasePresenter<LoginPwdActivity> implements LoginContract.LoginCallback {

    /**
     * attachView() registers this presenter as the model's callback.
     */
    private final LoginPresenter model = new LoginPresenter();

    /** 绑定视图 */
    public void attachView() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 手机号加密码登录 */
    public void loginByPwd(String phone, String password) {
        model.loginWithPassword(phone, password);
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
    public void wxLogin(String phone, String code, String openId) {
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
