/*
 * Hands each debounced click on a view wired by IntegralAreaActivity_ViewBinding to
 * IntegralAreaActivity.onViewClicked, so that the activity decides what the click does.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralAreaBackClickListener extends DebouncingOnClickListener {
  final IntegralAreaActivity_ViewBinding binding;

  final IntegralAreaActivity activity;

  IntegralAreaBackClickListener(IntegralAreaActivity_ViewBinding binding, IntegralAreaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
