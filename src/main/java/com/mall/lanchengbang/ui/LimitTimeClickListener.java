/*
 * Forwards a debounced click to LimitTimeActivity.onViewClicked, which takes no view, so all bound
 * views trigger the same action.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LimitTimeClickListener extends DebouncingOnClickListener {
  final LimitTimeActivity_ViewBinding binding;

  final LimitTimeActivity target;

  LimitTimeClickListener(LimitTimeActivity_ViewBinding binding, LimitTimeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
