package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mall.lanchengbang.R;

/**
 * Stores this field's length in lastValue, toggles the delete button, and rechecks all four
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
    activity.lastValue = s.length();
    // The delete button shows only while the field is non-empty. Clearing it hides the button with
    // GONE.
    if (activity.lastValue > 0) {
      activity.mDeleteBtn.setVisibility(View.VISIBLE);
    } else {
      activity.mDeleteBtn.setVisibility(View.GONE);
    }
    // lastValue must be exactly 6, so 7 or more characters also leave the disabled background.
    if (activity.pendingRequestCode == 11 && activity.lastValue == 6 && activity.retryCount >= 6 && activity.statusCode >= 6) {
      activity.mReBtn.setBackgroundResource(R.drawable.login_button_bg);
    } else {
      activity.mReBtn.setBackgroundResource(R.drawable.login_button_bg_unable);
    }
  }
}
