/*
 * Handles the reply to NickNamePresenter.setNickName. Success maps to onSuccess and failure to
 * onFailure on the presenter's view, with no payload either way, and both calls are skipped when
 * that view is null.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.retrofit.implement.BaseCallModel;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class NickNameCallBack extends NewCallBack<BaseCallModel> {

    final NickNamePresenter presenter;

    NickNameCallBack(NickNamePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void success(BaseCallModel baseCallModel) {
        if (presenter.view != null) {
            presenter.view.onSuccess();
        }
    }

    @Override
    public void failure(String code, String msg) {
        if (presenter.view != null) {
            presenter.view.onFailure();
        }
    }
}
