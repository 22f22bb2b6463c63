/*
 * Relays a debounced click to BindPhoneActivity.onViewClicked together with the tapped view, so
 * the activity's single handler can branch on it.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneSecondClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity target;

  BindPhoneSecondClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
