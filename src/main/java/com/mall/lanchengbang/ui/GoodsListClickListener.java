/*
 * Debounced click handler that passes the tapped view on to GoodsListActivity.onViewClicked,
 * leaving that method to branch on the view's id.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsListClickListener extends DebouncingOnClickListener {
  final GoodsListActivity_ViewBinding binding;
  final GoodsListActivity activity;
  GoodsListClickListener(GoodsListActivity_ViewBinding goodsListActivity_ViewBinding, GoodsListActivity goodsListActivity) {
    binding = goodsListActivity_ViewBinding;
    activity = goodsListActivity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
