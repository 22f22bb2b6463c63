/*
 * Sends each debounced click with the tapped view to RightGoodsActivity.onViewClicked, the single
 * handler that branches on the view.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightGoodsClickListener extends DebouncingOnClickListener {
  final RightGoodsActivity_ViewBinding binding;

  final RightGoodsActivity target;

  RightGoodsClickListener(RightGoodsActivity_ViewBinding binding, RightGoodsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
