/*
 * Forwards a registration result to LoginPresenter's callback through showRegister. A failure is
 * ignored: the view is not told and no loading state is changed.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.RegisterBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class RegisterCallback extends NewCallBack<RegisterBean> {
    final LoginPresenter presenter;

    RegisterCallback(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(RegisterBean registerBean) {
        this.presenter.callback.showRegister(registerBean);
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
    }
}
