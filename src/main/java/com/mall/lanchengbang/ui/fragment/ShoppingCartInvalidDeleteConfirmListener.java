package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.presenter2.CartPresenter;
import com.mall.lanchengbang.utils.DialogHelper;

class ShoppingCartInvalidDeleteConfirmListener implements DialogHelper.ButtonCallback {
  final int cartSeq;

  final int position;

  final ShoppingCartInvalidAdapterListener outer;

  ShoppingCartInvalidDeleteConfirmListener(ShoppingCartInvalidAdapterListener outer,
      final int position, final int cartSeq) {
    this.outer = outer;
    this.position = position;
    this.cartSeq = cartSeq;
  }

  @Override
  public void onNegative() {
  }

  @Override
  public void onPositive() {
    // Set to false here, while the clear-all confirm sets it to true before its deleteCartItem calls.
    outer.fragment.clearOnRemove = false;
    outer.fragment.presenter.deleteCartItem(position, cartSeq);
  }
}
