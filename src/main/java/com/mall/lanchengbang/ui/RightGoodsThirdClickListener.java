/*
 * Passes a debounced click, including its view, to RightGoodsActivity.onViewClicked, which decides
 * the action for each bound view.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightGoodsThirdClickListener extends DebouncingOnClickListener {
  final RightGoodsActivity_ViewBinding binding;

  final RightGoodsActivity target;

  RightGoodsThirdClickListener(RightGoodsActivity_ViewBinding binding, RightGoodsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
