package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third BindPhoneActivity click route; repeat clicks are debounced before the view is forwarded.
 */
class BindPhoneThirdClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity target;

  BindPhoneThirdClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
