package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.mall.lanchengbang.presenter2.GoodsListPresenter;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class GoodsListLoadMoreListener implements b_2 {
    final GoodsListFragment fragment;

    GoodsListLoadMoreListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull j refreshlayout) {
        // The page number goes up before the request, so the presenter gets the new page times 10.
        // For example, page 2 gives 20.
        fragment.page++;
        ((GoodsListPresenter) fragment.presenter).loadGoods(fragment.page * 10, fragment.keyword);
    }
}
