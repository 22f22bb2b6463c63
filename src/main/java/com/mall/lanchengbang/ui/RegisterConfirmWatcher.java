/*
 * Watches the last registration field and switches the register button between its enabled and
 * disabled backgrounds each time that field's text changes.
 */
package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.mall.lanchengbang.R;

/**
 * Stores this field's length in rePwdLength and then rechecks all four lengths.
 */
class RegisterConfirmWatcher implements TextWatcher {
  final RegisterActivity activity;

  RegisterConfirmWatcher(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // The other three lengths come from the sibling watchers' shared fields, which still hold 0
    // for any field not yet edited.
    activity.rePwdLength = s.length();
    // Both password lengths have only a minimum of 6, so confirm lengths of 6 and 20 both pass,
    // while phone and code must match exactly.
    if (activity.phoneLength == 11 && activity.codeLength == 6 && activity.pwdLength >= 6 && activity.rePwdLength >= 6) {
      activity.mReBtn.setBackgroundResource(R.drawable.login_button_bg);
    } else {
      activity.mReBtn.setBackgroundResource(R.drawable.login_button_bg_unable);
    }
  }
}
