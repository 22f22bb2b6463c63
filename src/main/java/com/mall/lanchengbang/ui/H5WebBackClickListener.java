/*
 * Passes each debounced click on a view wired by H5WebActivity_ViewBinding to
 * H5WebActivity.onViewClicked, together with the view that was clicked.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class H5WebBackClickListener extends DebouncingOnClickListener {
  final H5WebActivity_ViewBinding binding;

  final H5WebActivity activity;

  H5WebBackClickListener(H5WebActivity_ViewBinding binding, H5WebActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
