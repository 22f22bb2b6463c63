/*
 * Forwards each debounced click on the view it is set on to WelfareDialogActivity.onViewClicked;
 * WelfareDialogActivity_ViewBinding attaches it to the delete image.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelfareDialogClickListener2 extends DebouncingOnClickListener {
  final WelfareDialogActivity_ViewBinding binding;

  final WelfareDialogActivity activity;

  WelfareDialogClickListener2(WelfareDialogActivity_ViewBinding binding,
      WelfareDialogActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
