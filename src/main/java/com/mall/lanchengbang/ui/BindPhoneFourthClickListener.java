/*
 * Passes a debounced click to BindPhoneActivity.onViewClicked with the tapped view, letting that
 * one shared handler decide what the click means.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneFourthClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;

  final BindPhoneActivity target;

  BindPhoneFourthClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
