/*
 * A debounced listener for the profile screen's back icon that hands the view to
 * UserSettingActivity.onViewClicked, which sets the refresh flag and finishes for that id.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSettingBackClickListener extends DebouncingOnClickListener {
  final UserSettingActivity_ViewBinding binding;

  final UserSettingActivity activity;

  UserSettingBackClickListener(UserSettingActivity_ViewBinding binding,
      UserSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
