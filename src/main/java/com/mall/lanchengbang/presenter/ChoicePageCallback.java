/*
 * Routes the result of ChoicePresenter2.loadFirstChoicePage to its view: data goes to
 * showMoreChoice and any failure to showEmpty, each only when a view is attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class ChoicePageCallback extends NewCallBack<ChoiceBean> {
    final ChoicePresenter2 presenter;

    ChoicePageCallback(ChoicePresenter2 presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(ChoiceBean choiceBean) {
        // The view is looked up on the presenter when the response arrives, not when the request
        // was made.
        if (this.presenter.view != null) {
            this.presenter.view.showMoreChoice(choiceBean);
        }
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.showEmpty();
        }
    }
}
