/*
 * Moves the goods list fragment to its next page when the refresh layout asks for more, then asks
 * the presenter for goods using that page and the current keyword.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.mall.lanchengbang.presenter2.GoodsListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class GoodsListLoadMoreListener implements OnLoadMoreListener {
    final GoodsListFragment fragment;

    GoodsListLoadMoreListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        fragment.page++;
        // Runs after the increment, so a move from page 1 to page 2 passes 20, and page 3 passes
        // 30.
        fragment.presenter.loadGoods(fragment.page * 10, fragment.keyword);
    }
}
