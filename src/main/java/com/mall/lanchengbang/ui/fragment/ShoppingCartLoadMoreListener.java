package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.mall.lanchengbang.presenter2.CartPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShoppingCartLoadMoreListener implements OnLoadMoreListener {
  final ShoppingCartFragment fragment;

  ShoppingCartLoadMoreListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The presenter call depends on whether mLikeRv is showing: if visible, the next page of liked
    // goods loads, otherwise the next cart page.
    if (fragment.mLikeRv.getVisibility() == View.VISIBLE) {
      fragment.presenter.loadLikeGoods(false);
    } else {
      fragment.presenter.loadCart(false);
    }
  }
}
