/*
 * Relays a debounced click with its view to InviteActivity.onViewClicked, which acts as the single
 * handler for the bound views.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteSecondClickListener extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;

  final InviteActivity target;

  InviteSecondClickListener(InviteActivity_ViewBinding binding, InviteActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
