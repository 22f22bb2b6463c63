package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh resets page to 0 and reloads by category with the current keyword.
 */
class GoodsListRefreshListener implements d_2 {
  final GoodsListFragment fragment;

  GoodsListRefreshListener(GoodsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(@NonNull j refreshLayout) {
    fragment.page = 0;
    fragment.carRefresh.i(false);
    fragment.presenter.loadByCategory(fragment.keyword);
  }
}
