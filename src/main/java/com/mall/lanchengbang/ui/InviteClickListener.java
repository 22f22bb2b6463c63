/*
 * Forwards debounced clicks to InviteActivity.onViewClicked, handing over the tapped view so the
 * activity can choose what to do.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;

  final InviteActivity target;

  InviteClickListener(InviteActivity_ViewBinding binding, InviteActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
