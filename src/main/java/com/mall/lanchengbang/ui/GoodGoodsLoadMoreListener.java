/*
 * Load-more handler for GoodGoodsActivity that moves the activity's page counter forward and asks
 * the activity's presenter for that page under the module key MODULE05.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class GoodGoodsLoadMoreListener implements OnLoadMoreListener {
    final GoodGoodsActivity activity;
    GoodGoodsLoadMoreListener(GoodGoodsActivity goodGoodsActivity) {
        activity = goodGoodsActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the first load more after page 1 asks for
        // page 2.
        activity.page++;
        activity.presenter.loadGoods(activity.page, "MODULE05");
    }
}
