package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands each click on its attached SettingActivity view to activity.onViewClicked, passing the
 * view, once the debouncing base class has filtered out rapid repeat clicks.
 */
class SettingActivityClickListener2 extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingActivityClickListener2(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
