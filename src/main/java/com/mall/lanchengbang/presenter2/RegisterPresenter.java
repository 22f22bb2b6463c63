package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.presenter.LoginPresenter;
import com.mall.lanchengbang.ui.RegisterActivity;
import com.mall.lanchengbang.view.LoginContract;

/**
 * 注册/找回密码 Presenter
 */
public class RegisterPresenter extends BasePresenter<RegisterActivity> implements LoginContract.LoginCallback {

    /**
     * attachView() registers this presenter as the model's callback.
     */
    private final LoginPresenter model = new LoginPresenter();

    /** 绑定视图 */
    public void attachView() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 发送注册/找回密码验证码 */
    public void sendSmsCode(String phone, boolean isLogin) {
        model.sendSmsCode(phone, isLogin);
    }

    /** 注册 */
    public void register(String phone, String code, String password) {
        model.register(phone, code, password);
    }

    /** 找回密码 */
    public void resetPassword(String phone, String code, String password) {
        model.resetPassword(phone, code, password);
    }

    /**
     * The reset-password result arrives here.
     */
    @Override
    public void showLogin(LoginBean loginResponse) {
        viewRef.get().showLoginDialog(loginResponse);
    }

    @Override
    public void showRegister(RegisterBean registerResponse) {
        viewRef.get().onRegisterResult(registerResponse);
    }

    /**
     * Registration never checks a binding.
     */
    @Override
    public void showBinding(BindingBean bindingResponse) {}
}
