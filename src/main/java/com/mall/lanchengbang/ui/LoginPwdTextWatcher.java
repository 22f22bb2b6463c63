/*
 * After each edit of the password field, this watcher stores the field's length on
 * LoginPwdActivity. It shows the hint and delete buttons only while the field is non-empty, and
 * picks the login button background from both lengths.
 */
package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mall.lanchengbang.R;

class LoginPwdTextWatcher implements TextWatcher {
  final LoginPwdActivity activity;

  LoginPwdTextWatcher(LoginPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    activity.pwdLength = editable.length();
    if (activity.pwdLength > 0) {
      activity.mHintBtn.setVisibility(View.VISIBLE);
      activity.mDelete.setVisibility(View.VISIBLE);
    } else {
      activity.mHintBtn.setVisibility(View.GONE);
      activity.mDelete.setVisibility(View.GONE);
    }
    // bg_btn needs both phoneLength 11 and at least 6 characters. Any other phoneLength always gets bg_btn1.
    if (activity.phoneLength == 11 && activity.pwdLength >= 6) {
      // For example, an 11-digit phone with a 6-character password gets bg_btn, but with 5
      // characters the button stays bg_btn1.
      activity.mLoginBtn.setBackgroundResource(R.mipmap.bg_btn);
    } else {
      activity.mLoginBtn.setBackgroundResource(R.mipmap.bg_btn1);
    }
  }
}
