/*
 * A debounced click listener that calls NewGoodsActivity.onViewClicked with no arguments, so every
 * view it is attached to triggers the same action.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewGoodsClickListener extends DebouncingOnClickListener {
  final NewGoodsActivity_ViewBinding binding;

  final NewGoodsActivity activity;

  NewGoodsClickListener(NewGoodsActivity_ViewBinding binding,
      NewGoodsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
