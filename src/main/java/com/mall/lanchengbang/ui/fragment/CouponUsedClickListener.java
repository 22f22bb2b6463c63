/*
 * Debounced click handler that the used-coupon binding puts on the show-list image. Each accepted
 * click calls the fragment's onViewClicked, which opens CouponAvailableActivity.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponUsedClickListener extends DebouncingOnClickListener {
  final CouponUsedFragment_ViewBinding binding;

  final CouponUsedFragment fragment;

  CouponUsedClickListener(CouponUsedFragment_ViewBinding binding, CouponUsedFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
