/*
 * Handles a later-page reply from ChoicePresenter.loadPage, passing the goods of the list's first
 * entry to showMoreGoods when a view callback is attached. The list must be non-empty, since
 * get(0) throws on an empty list. Failures are ignored.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class ChoiceDetailCallback extends NewCallBack<ChoiceBean> {
    final ChoicePresenter presenter;

    ChoiceDetailCallback(ChoicePresenter choicePresenter, Context context) {
        super(context);
        this.presenter = choicePresenter;
    }

    @Override
    public void success(ChoiceBean choiceBean) {
        if (presenter.callback != null) {
            presenter.callback.showMoreGoods(((ChoiceBean.ListBean) choiceBean.getList().get(0)).getGoodsInfo());
        }
    }

    @Override
    public void failure(String code, String msg) {
    }
}
