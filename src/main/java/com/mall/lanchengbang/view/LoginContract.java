/*
 * Declares the sign-in flows after attachView sets the activity and callback. These are password
 * login, SMS code sending with an isLogin flag, SMS login, WeChat login, a binding check by open
 * id, WeChat-bind login and password reset. Results return as login, register or binding beans.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;

public interface LoginContract {

    void attachView(BaseActivity baseActivity, LoginCallback callback);

    void loginWithPassword(String accounts, String password);

    /**
     * The isLogin flag separates the login case from the other flows that use the same code
     * sending.
     */
    void sendSmsCode(String phone, boolean isLogin);

    void loginWithSmsCode(String accounts, String smsCode);

    void wechatBindLogin(String accounts, String smsCode, String openId);

    void resetPassword(String phoneNumber, String smsCode, String newPassword);

    void wechatLogin();

    void checkBinding(String open_id);

    //登录注册回调
    interface LoginCallback {

        void showLogin(LoginBean bean);//登录

        void showRegister(RegisterBean bean);//注册

        void showBinding(BindingBean bean);//绑定


    }
}
