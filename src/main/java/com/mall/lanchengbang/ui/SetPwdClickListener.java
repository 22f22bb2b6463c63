/*
 * Debounced listener that forwards each accepted click and its source view to SetPwdActivity's
 * onViewClicked(View).
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPwdClickListener extends DebouncingOnClickListener {
  final SetPwdActivity_ViewBinding binding;

  final SetPwdActivity activity;

  SetPwdClickListener(SetPwdActivity_ViewBinding binding, SetPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onViewClicked(source);
  }
}
