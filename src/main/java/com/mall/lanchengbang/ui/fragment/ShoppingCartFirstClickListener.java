/*
 * Debounced click listener that holds the cart binding and fragment. Each accepted click passes
 * the clicked view itself to the fragment's onViewClicked, so the handler receives which view
 * fired.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartFirstClickListener extends DebouncingOnClickListener {
  final ShoppingCartFragment_ViewBinding binding;

  final ShoppingCartFragment fragment;

  ShoppingCartFirstClickListener(ShoppingCartFragment_ViewBinding binding,
      ShoppingCartFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
