/*
 * Passes the points data requested by IntegralPresenter to its view, logging the response as JSON
 * first; any failure shows the empty state. The view is read from the presenter when the response
 * arrives and is skipped if none is attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.IntegralBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class IntegralCallback extends NewCallBack<IntegralBean> {
    final IntegralPresenter presenter;

    IntegralCallback(IntegralPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(IntegralBean integralBean) {
        Log.e("积分", " " + JSON.toJSONString(integralBean));
        if (this.presenter.view != null) {
            this.presenter.view.showIntegral(integralBean);
        }
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        if (this.presenter.view != null) {
            this.presenter.view.showEmpty();
        }
    }
}
