/*
 * Debounced click handler that the coupon binding puts on the show-list image. Each accepted click
 * calls the fragment's onViewClicked, which opens CouponAvailableActivity.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponNoUseClickListener extends DebouncingOnClickListener {
  final CouponNoUseFragment_ViewBinding binding;

  final CouponNoUseFragment fragment;

  CouponNoUseClickListener(CouponNoUseFragment_ViewBinding binding, CouponNoUseFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
