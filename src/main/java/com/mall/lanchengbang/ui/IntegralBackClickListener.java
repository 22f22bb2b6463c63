/*
 * Hands each debounced click on a view wired by IntegralActivity_ViewBinding to
 * IntegralActivity.onViewClicked, passing along the view that was clicked.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralBackClickListener extends DebouncingOnClickListener {
  final IntegralActivity_ViewBinding binding;

  final IntegralActivity activity;

  IntegralBackClickListener(IntegralActivity_ViewBinding binding, IntegralActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
