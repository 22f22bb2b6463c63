/*
 * Debounced click handler for LoginPwdActivity that passes the tapped view to onViewClicked, which
 * can branch on its id; it behaves like LoginPwdFirstClickListener.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPwdSecondClickListener extends DebouncingOnClickListener {
  final LoginPwdActivity_ViewBinding binding;
  final LoginPwdActivity activity;
  LoginPwdSecondClickListener(LoginPwdActivity_ViewBinding loginPwdActivity_ViewBinding, LoginPwdActivity loginPwdActivity) {
    binding = loginPwdActivity_ViewBinding;
    activity = loginPwdActivity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
