/*
 * Forwards a click on a view that IntegralAreaActivity_ViewBinding bound to
 * IntegralAreaActivity.onViewClicked; the butterknife base class drops a click that arrives before
 * clicks are re-enabled.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralAreaClickListener extends DebouncingOnClickListener {
  final IntegralAreaActivity_ViewBinding binding;

  final IntegralAreaActivity activity;

  IntegralAreaClickListener(IntegralAreaActivity_ViewBinding binding, IntegralAreaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
