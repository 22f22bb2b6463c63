package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.presenter2.CartPresenter;
import com.mall.lanchengbang.utils.DialogHelper;

class ShoppingCartClearConfirmListener implements DialogHelper.ButtonCallback {
  final ShoppingCartClearClickListener clickListener;

  ShoppingCartClearConfirmListener(
      ShoppingCartClearClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onPositive() {
    // Set to true before any deleteCartItem call. The single-item invalid delete sets it to false.
    clickListener.fragment.clearOnRemove = true;
    // One deleteCartItem per valid item, by index and cart sequence. An empty list sends none.
    for (int i = 0; i < clickListener.fragment.invalidList.size(); i++) {
      clickListener.fragment.presenter.deleteCartItem(i,
          clickListener.fragment.invalidList.get(i).getCartSeq());
    }
  }

  @Override
  public void onNegative() {
  }
}
