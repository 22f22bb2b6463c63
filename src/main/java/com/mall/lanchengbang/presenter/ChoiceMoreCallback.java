/*
 * Routes the result of ChoicePresenter2.fetchChoicePage to its view: data goes to showChoice and
 * any failure to showEmpty, each skipped when no view is attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class ChoiceMoreCallback extends NewCallBack<ChoiceBean> {
    /**
     * The presenter's view field is read when the response arrives, so a view set or replaced
     * after the request was sent still receives the result.
     */
    final ChoicePresenter2 presenter;

    ChoiceMoreCallback(ChoicePresenter2 presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(ChoiceBean t) {
        if (this.presenter.view != null) {
            this.presenter.view.showChoice(t);
        }
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.showEmpty();
        }
    }
}
