package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class ShoppingCartRefreshListener implements d_2 {
  final ShoppingCartFragment fragment;

  ShoppingCartRefreshListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A refresh pull only calls the fragment's refreshLoginState.
   */
  @Override
  public void a(@NonNull j refreshLayout) {
    fragment.refreshLoginState();
  }
}
