/*
 * Forwards a debounced click on a view bound for the browser screen to the activity's no-argument
 * onViewClicked, so the tapped view is not passed on.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrowserWebClickListener extends DebouncingOnClickListener {
  final BrowserWebActivity_ViewBinding binding;

  final BrowserWebActivity activity;

  BrowserWebClickListener(BrowserWebActivity_ViewBinding binding, BrowserWebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
