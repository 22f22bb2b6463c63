/*
 * Debounced click handler that hands the tapped view to SetPwdActivity's onViewClicked(View),
 * letting that method decide by view id.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPwdBackClickListener extends DebouncingOnClickListener {
  final SetPwdActivity_ViewBinding binding;

  final SetPwdActivity activity;

  SetPwdBackClickListener(SetPwdActivity_ViewBinding binding, SetPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onViewClicked(source);
  }
}
