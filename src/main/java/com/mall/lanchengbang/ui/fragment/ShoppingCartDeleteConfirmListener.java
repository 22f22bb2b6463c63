package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.presenter2.CartPresenter;
import com.mall.lanchengbang.utils.DialogHelper;

class ShoppingCartDeleteConfirmListener implements DialogHelper.ButtonCallback {
  /**
   * This is the server-side cart sequence, passed to removeCartItem alongside the position.
   */
  final int cartSeq;

  /**
   * This is the adapter position captured when delete was tapped. If the list changes while the
   * dialog is open, it may no longer point to the same row.
   */
  final int position;

  final ShoppingCartCarAdapterListener listener;

  ShoppingCartDeleteConfirmListener(ShoppingCartCarAdapterListener listener, final int position,
      final int cartSeq) {
    this.listener = listener;
    this.position = position;
    this.cartSeq = cartSeq;
  }

  @Override
  public void onNegative() {
  }

  @Override
  public void onPositive() {
    // Confirming clears allSelected before removeCartItem gets the stored position and cartSeq.
    // Cancelling does nothing.
    listener.fragment.allSelected = false;
    listener.fragment.presenter.removeCartItem(position, cartSeq);
  }
}
