/*
 * Debounced click listener that forwards every click and the clicked view to
 * LoginPwdActivity.onViewClicked.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPwdPressListener extends DebouncingOnClickListener {
  final LoginPwdActivity_ViewBinding binding;
  final LoginPwdActivity activity;

  LoginPwdPressListener( LoginPwdActivity_ViewBinding binding, LoginPwdActivity activity) { this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View p0) {
      activity.onViewClicked(p0);
  }
}
