/*
 * A debounced listener for the portrait row that forwards the view to
 * UserSettingActivity.onViewClicked, whose ll_portrait case opens the bottom photo dialog with a
 * new selector and cropper.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSettingPortraitClickListener extends DebouncingOnClickListener {
  final UserSettingActivity_ViewBinding binding;

  final UserSettingActivity activity;

  UserSettingPortraitClickListener(UserSettingActivity_ViewBinding binding,
      UserSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
