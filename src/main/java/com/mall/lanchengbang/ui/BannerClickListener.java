/*
 * Forwards a debounced click to BannerActivity.onViewClicked, which takes no argument, so every
 * view bound to this listener gets the same handling.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerClickListener extends DebouncingOnClickListener {
  final BannerActivity_ViewBinding binding;

  final BannerActivity target;

  BannerClickListener(BannerActivity_ViewBinding binding, BannerActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
