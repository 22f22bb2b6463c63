/*
 * Handles the cart's confirmation dialog: the positive button sets allSelected, takes the
 * adapter's selected items and calls presenter.removeCartItem once per item with its select
 * position and cart sequence; the negative button does nothing.
 */
package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.presenter2.CartPresenter;
import com.mall.lanchengbang.utils.DialogHelper;

class ShoppingCartConfirmListener implements DialogHelper.ButtonCallback {
    final ShoppingCartFragment fragment;

    ShoppingCartConfirmListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        fragment.allSelected = true;
        fragment.selectedCartItems = fragment.cartAdapter.getSelectedItems();
        for (int i = 0; i < fragment.selectedCartItems.size(); i++) {
            fragment.presenter.removeCartItem(fragment.selectedCartItems.get(i).getSelectPosition(), fragment.selectedCartItems.get(i).getCartSeq());
        }
    }

    @Override
    public void onNegative() {

    }
}
