package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShoppingCartRefreshListener implements OnRefreshListener {
  final ShoppingCartFragment fragment;

  ShoppingCartRefreshListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A refresh pull only calls the fragment's refreshLoginState.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    fragment.refreshLoginState();
  }
}
