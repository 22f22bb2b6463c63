/*
 * Debounced click listener for a third cart view. It hands the clicked view to the same
 * ShoppingCartFragment.onViewClicked used by the other two listeners.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartThirdClickListener extends DebouncingOnClickListener {
  final ShoppingCartFragment_ViewBinding binding;

  final ShoppingCartFragment fragment;

  ShoppingCartThirdClickListener(ShoppingCartFragment_ViewBinding binding,
      ShoppingCartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
