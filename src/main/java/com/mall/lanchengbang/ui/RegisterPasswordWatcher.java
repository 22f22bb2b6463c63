package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mall.lanchengbang.R;

/**
 * Stores this field's length in codeLength, toggles the delete button, and rechecks all four
 * lengths.
 */
class RegisterPasswordWatcher implements TextWatcher {
  final RegisterActivity activity;

  RegisterPasswordWatcher(RegisterActivity activity) {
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
    activity.codeLength = s.length();
    // The delete button shows only while the field is non-empty. Clearing it hides the button with
    // GONE.
    if (activity.codeLength > 0) {
      activity.mDeleteBtn.setVisibility(View.VISIBLE);
    } else {
      activity.mDeleteBtn.setVisibility(View.GONE);
    }
    // codeLength must be exactly 6, so 7 or more characters also leave the disabled background.
    if (activity.phoneLength == 11 && activity.codeLength == 6 && activity.pwdLength >= 6 && activity.rePwdLength >= 6) {
      activity.mReBtn.setBackgroundResource(R.drawable.login_button_bg);
    } else {
      activity.mReBtn.setBackgroundResource(R.drawable.login_button_bg_unable);
    }
  }
}
