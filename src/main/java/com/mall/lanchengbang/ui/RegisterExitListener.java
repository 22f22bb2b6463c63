/*
 * Dialog callback that finishes the registration activity when the positive button is chosen and
 * leaves the screen open otherwise.
 */
package com.mall.lanchengbang.ui;

import com.mall.lanchengbang.utils.DialogHelper;

class RegisterExitListener implements DialogHelper.ButtonCallback {
  final RegisterActivity activity;

  RegisterExitListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositive() {
    activity.finish();
  }

  @Override
  public void onNegative() {

  }
}
