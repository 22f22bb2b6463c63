/*
 * Forwards a debounced click to RightGoodsActivity.onViewClicked, passing the view so the activity
 * can tell which bound view was tapped.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightGoodsFourthClickListener extends DebouncingOnClickListener {
  final RightGoodsActivity_ViewBinding binding;

  final RightGoodsActivity target;

  RightGoodsFourthClickListener(RightGoodsActivity_ViewBinding binding, RightGoodsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
