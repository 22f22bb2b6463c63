/*
 * Hands each debounced click on a view wired by WelfareDialogActivity_ViewBinding to
 * WelfareDialogActivity.onViewClicked; the binding attaches it to the single-coupon confirm text.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelfareDialogBackClickListener extends DebouncingOnClickListener {
  final WelfareDialogActivity_ViewBinding binding;

  final WelfareDialogActivity activity;

  WelfareDialogBackClickListener(WelfareDialogActivity_ViewBinding binding,
      WelfareDialogActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
