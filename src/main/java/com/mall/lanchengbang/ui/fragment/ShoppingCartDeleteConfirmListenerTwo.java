package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.presenter2.CartPresenter;
import com.mall.lanchengbang.utils.DialogHelper;

class ShoppingCartDeleteConfirmListenerTwo implements DialogHelper.ButtonCallback {
  final int cartSeq;

  final int position;

  final ShoppingCartFragment fragment;

  ShoppingCartDeleteConfirmListenerTwo(ShoppingCartFragment fragment, final int position,
      final int cartSeq) {
    this.fragment = fragment;
    this.position = position;
    this.cartSeq = cartSeq;
  }

  @Override
  public void onNegative() {
  }

  /**
   * Holds the fragment directly rather than an adapter listener. allSelected is cleared before
   * removeCartItem runs.
   */
  @Override
  public void onPositive() {
    fragment.allSelected = false;
    fragment.presenter.removeCartItem(position, cartSeq);
  }
}
