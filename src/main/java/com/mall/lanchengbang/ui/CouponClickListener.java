/*
 * Debounced click listener for CouponActivity's title arrow; it calls the activity's no-argument
 * onViewClicked, which returns to MainActivity.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
  final CouponActivity_ViewBinding binding;
  final CouponActivity activity;

  CouponClickListener(CouponActivity_ViewBinding binding, CouponActivity activity) { this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View p0) {
      activity.onViewClicked();
  }
}
