/*
 * Sends each debounced click, with the tapped view, to InviteActivity.onViewClicked so the shared
 * handler can branch on it.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteThirdClickListener extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;

  final InviteActivity target;

  InviteThirdClickListener(InviteActivity_ViewBinding binding, InviteActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
