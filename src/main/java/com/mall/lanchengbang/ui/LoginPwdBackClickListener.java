/*
 * Debounced click handler that passes the tapped view to LoginPwdActivity's onViewClicked(View),
 * so the activity can branch on its id.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPwdBackClickListener extends DebouncingOnClickListener {
  final LoginPwdActivity_ViewBinding binding;

  final LoginPwdActivity activity;

  LoginPwdBackClickListener(LoginPwdActivity_ViewBinding binding, LoginPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onViewClicked(source);
  }
}
