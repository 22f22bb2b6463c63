/*
 * Watches the phone-number field and updates the register button's background after every edit to
 * that field.
 */
package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.mall.lanchengbang.R;

/**
 * Stores this field's length in phoneLength and then rechecks all four lengths.
 */
class RegisterPhoneWatcher implements TextWatcher {
  final RegisterActivity activity;

  RegisterPhoneWatcher(RegisterActivity activity) {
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
    // The phone must be exactly 11 characters; one more or one fewer character turns the
    // background back to disabled, even when the other three fields pass.
    activity.phoneLength = s.length();
    // The same four-part check runs in every register watcher, so all of them must change together
    // if a rule changes.
    if (activity.phoneLength == 11 && activity.codeLength == 6 && activity.pwdLength >= 6 && activity.rePwdLength >= 6) {
      activity.mReBtn.setBackgroundResource(R.drawable.login_button_bg);
    } else {
      activity.mReBtn.setBackgroundResource(R.drawable.login_button_bg_unable);
    }
  }
}
