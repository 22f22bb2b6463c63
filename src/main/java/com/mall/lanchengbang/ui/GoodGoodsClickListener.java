/*
 * Debounced click handler that forwards a tap to GoodGoodsActivity.onViewClicked, which takes no
 * view, so every view it is attached to triggers the same action.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodGoodsClickListener extends DebouncingOnClickListener {
  final GoodGoodsActivity_ViewBinding binding;
  final GoodGoodsActivity activity;
  GoodGoodsClickListener(GoodGoodsActivity_ViewBinding goodGoodsActivity_ViewBinding, GoodGoodsActivity goodGoodsActivity) {
    binding = goodGoodsActivity_ViewBinding;
    activity = goodGoodsActivity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked();
  }
}
