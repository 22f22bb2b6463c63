/*
 * A load-more handler for the new-goods list that advances the activity's page counter and asks
 * the activity's presenter for that page of MODULE07 goods.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.mall.lanchengbang.presenter2.NewGoodsPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class NewGoodsRefreshListener implements OnLoadMoreListener {
    final NewGoodsActivity activity;

    NewGoodsRefreshListener(NewGoodsActivity NewGoodsActivity) {
        activity = NewGoodsActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The shared counter is bumped before the request, so a pageIndex of 1 asks for page 2.
        activity.pageIndex++;
        activity.presenter.loadGoods(activity.pageIndex, "MODULE07");

    }
}
