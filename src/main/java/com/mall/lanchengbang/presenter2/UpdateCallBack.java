/*
 * Handles the reply to UpdatePresenter.checkUpdate and passes the whole UpdateBean to the view's
 * onUpdate when the presenter's view is non-null. On failure nothing reaches the view.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.bean.UpdateBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class UpdateCallBack extends NewCallBack<UpdateBean> {

    final UpdatePresenter presenter;

    UpdateCallBack(UpdatePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(UpdateBean updateBean) {
        if (presenter.view != null) {
            presenter.view.onUpdate(updateBean);
        }
    }

    @Override
    public void failure(String code, String msg) {}
}
