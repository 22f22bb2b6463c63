/*
 * Debounced listener that forwards each accepted click, together with its source view, to
 * LoginPwdActivity's onViewClicked(View).
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPwdClickListener2 extends DebouncingOnClickListener {
  final LoginPwdActivity_ViewBinding binding;

  final LoginPwdActivity activity;

  LoginPwdClickListener2(LoginPwdActivity_ViewBinding binding, LoginPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onViewClicked(source);
  }
}
