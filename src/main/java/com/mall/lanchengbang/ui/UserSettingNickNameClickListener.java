/*
 * A debounced listener for the nickname row that passes the view to
 * UserSettingActivity.onViewClicked, whose ll_nickName case opens PortraitActivity under request
 * code 666.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSettingNickNameClickListener extends DebouncingOnClickListener {
  final UserSettingActivity_ViewBinding binding;

  final UserSettingActivity activity;

  UserSettingNickNameClickListener(UserSettingActivity_ViewBinding binding,
      UserSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
