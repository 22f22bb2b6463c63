/*
 * Relays debounced clicks with the tapped view to RightGoodsActivity.onViewClicked, so the shared
 * handler can tell which view fired.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightGoodsSecondClickListener extends DebouncingOnClickListener {
  final RightGoodsActivity_ViewBinding binding;

  final RightGoodsActivity target;

  RightGoodsSecondClickListener(RightGoodsActivity_ViewBinding binding, RightGoodsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
