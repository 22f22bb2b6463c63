/*
 * Click listener that forwards each debounced click on a bound view to
 * ConfirmInviteActivity.onViewClicked, passing the clicked view along unchanged.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmInviteClickListener extends DebouncingOnClickListener {
  final ConfirmInviteActivity_ViewBinding binding;
  final ConfirmInviteActivity activity;

  /**
   * Stores the binding and the activity that doClick calls.
   */
  ConfirmInviteClickListener( ConfirmInviteActivity_ViewBinding binding, ConfirmInviteActivity activity) { this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View p0) {
      activity.onViewClicked(p0);
  }
}
