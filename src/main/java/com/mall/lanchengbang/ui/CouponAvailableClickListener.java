/*
 * Debounced click handler that ignores rapid repeat taps and forwards each accepted one to
 * CouponAvailableActivity's no-argument onViewClicked(), so the tapped view is not passed along.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponAvailableClickListener extends DebouncingOnClickListener {
  final CouponAvailableActivity_ViewBinding binding;

  final CouponAvailableActivity activity;

  CouponAvailableClickListener(CouponAvailableActivity_ViewBinding binding,
      CouponAvailableActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onViewClicked();
  }
}
