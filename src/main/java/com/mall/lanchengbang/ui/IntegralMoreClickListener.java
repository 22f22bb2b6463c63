/*
 * Passes a click on a view bound by IntegralMoreActivity_ViewBinding to
 * IntegralMoreActivity.onViewClicked; butterknife's debouncing base class drops clicks that arrive
 * too quickly.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralMoreClickListener extends DebouncingOnClickListener {
  final IntegralMoreActivity_ViewBinding binding;

  final IntegralMoreActivity activity;

  IntegralMoreClickListener(IntegralMoreActivity_ViewBinding binding, IntegralMoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
