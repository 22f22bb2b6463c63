/*
 * Handles the reply to LoginPresenter.checkBinding: both outcomes hide the loading indicator, and
 * only success passes the binding result to the view's showBinding. It reads the presenter's
 * activity and callback fields at reply time, so attachView must have run.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.BindingBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class BindingCheckCallback extends NewCallBack<BindingBean> {
    final LoginPresenter presenter;

    BindingCheckCallback(LoginPresenter loginPresenter, Context context) {
        super(context);
        this.presenter = loginPresenter;
    }

    @Override
    public void success(BindingBean bindingBean) {
        presenter.activity.dismissLoading();
        presenter.callback.showBinding(bindingBean);
    }

    @Override
    public void failure(String code, String msg) {
        presenter.activity.dismissLoading();
    }
}
