/*
 * Butter Knife click listener that passes the clicked view on to
 * ChooseDialogActivity.onViewClicked. Its debouncing base class ignores rapid repeat clicks.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseDialogViewClickListener extends DebouncingOnClickListener {
  final ChooseDialogActivity_ViewBinding binding;
  final ChooseDialogActivity activity;

  ChooseDialogViewClickListener(ChooseDialogActivity_ViewBinding binding,
      ChooseDialogActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
