package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.mall.lanchengbang.presenter2.CartPresenter;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class ShoppingCartLoadMoreListener implements b_2 {
  final ShoppingCartFragment fragment;

  ShoppingCartLoadMoreListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(@NonNull j refreshLayout) {
    // The presenter call depends on whether mLikeRv is showing: if visible, edit mode is turned
    // off, otherwise everything is deselected.
    if (fragment.mLikeRv.getVisibility() == View.VISIBLE) {
      ((CartPresenter) fragment.presenter).setEditMode(false);
    } else {
      ((CartPresenter) fragment.presenter).selectAll(false);
    }
  }
}
