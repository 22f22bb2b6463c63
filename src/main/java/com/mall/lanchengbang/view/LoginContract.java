package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.bean.RegisterBean;

public interface LoginContract {

    //登录注册回调
    interface LoginCallback {

        /**
         * Each outcome has its own method; no error callback is declared here.
         */
        void showLogin(LoginBean bean);//登录

        void showRegister(RegisterBean bean);//注册

        void showBinding(BindingBean bean);//绑定


    }
}
