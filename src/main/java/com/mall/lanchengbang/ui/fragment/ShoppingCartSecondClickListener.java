/*
 * Debounced click listener for a second cart view. Like the other cart listeners, it forwards the
 * clicked view unchanged to ShoppingCartFragment.onViewClicked, and debouncing drops rapid repeat
 * taps.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartSecondClickListener extends DebouncingOnClickListener {
  final ShoppingCartFragment_ViewBinding binding;

  final ShoppingCartFragment fragment;

  ShoppingCartSecondClickListener(ShoppingCartFragment_ViewBinding binding,
      ShoppingCartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
