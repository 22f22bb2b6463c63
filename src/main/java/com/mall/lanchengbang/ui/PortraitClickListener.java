/*
 * Sends a click on a view that PortraitActivity_ViewBinding bound to
 * PortraitActivity.onViewClicked; the base class drops a click that arrives before clicks are
 * re-enabled.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PortraitClickListener extends DebouncingOnClickListener {
  final PortraitActivity_ViewBinding binding;

  final PortraitActivity activity;

  PortraitClickListener(PortraitActivity_ViewBinding binding, PortraitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
