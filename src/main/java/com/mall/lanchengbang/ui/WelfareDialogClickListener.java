/*
 * A debounced click listener, created with the welfare dialog's view binding, that passes each
 * tapped view to WelfareDialogActivity.onViewClicked, so a second tap before the debounce resets
 * is ignored.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelfareDialogClickListener extends DebouncingOnClickListener {
  final WelfareDialogActivity_ViewBinding binding;

  final WelfareDialogActivity activity;

  WelfareDialogClickListener(WelfareDialogActivity_ViewBinding binding,
      WelfareDialogActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
