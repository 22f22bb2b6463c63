/*
 * Sends a debounced click on a bound view to BindPhoneActivity.onViewClicked, passing the view so
 * the activity can tell which one was tapped.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity target;

  BindPhoneClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
