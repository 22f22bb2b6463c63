/*
 * Relays a debounced click from a view bound for the choose dialog to the activity's
 * onViewClicked, passing the tapped view so the activity can tell which one fired.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseDialogClickListener extends DebouncingOnClickListener {
  final ChooseDialogActivity_ViewBinding binding;

  final ChooseDialogActivity activity;

  ChooseDialogClickListener(ChooseDialogActivity_ViewBinding binding, ChooseDialogActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
