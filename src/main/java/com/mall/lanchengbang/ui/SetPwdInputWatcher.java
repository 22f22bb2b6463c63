package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.mall.lanchengbang.R;

/**
 * Tracks one input's length in rePwdLength; SetPwdTextWatcher tracks the other in pwdLength.
 */
class SetPwdInputWatcher implements TextWatcher {
  final SetPwdActivity activity;

  SetPwdInputWatcher(SetPwdActivity activity) { this.activity = activity; }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.rePwdLength = s.length();
    // The button gets the default background only when codeLength is exactly 6 and both lengths
    // are at least 6. This test must stay the same as in SetPwdTextWatcher.
    if (activity.codeLength == 6&&activity.pwdLength>=6&&activity.rePwdLength>=6) {
        activity.mCommit.setBackgroundResource(R.drawable.shape_orange_default_bg);
    } else {
        activity.mCommit.setBackgroundResource(R.drawable.shape_orange_deep_bg);
    }
  }
}
