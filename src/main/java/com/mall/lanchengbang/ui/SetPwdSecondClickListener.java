/*
 * Debounced click handler for SetPwdActivity that hands the tapped view to onViewClicked for
 * branching on its id; it matches SetPwdFirstClickListener.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPwdSecondClickListener extends DebouncingOnClickListener {
  final SetPwdActivity_ViewBinding binding;
  final SetPwdActivity activity;
  SetPwdSecondClickListener(SetPwdActivity_ViewBinding setPwdActivity_ViewBinding, SetPwdActivity setPwdActivity) {
    binding = setPwdActivity_ViewBinding;
    activity = setPwdActivity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
