package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.view.View;

import com.mall.lanchengbang.R;

/**
 * Watches the SMS code field: codeLength follows its length, and the delete button shows while it has
 * text.
 */
class BindPhoneTextWatcher2 extends BindPhoneTextWatcher {
  BindPhoneTextWatcher2(BindPhoneActivity bindPhoneActivity) {
    super(bindPhoneActivity);
  }

  @Override
  public void afterTextChanged(Editable s) {
    bindPhoneActivity.codeLength = s.length();
    if (bindPhoneActivity.codeLength > 0) {
      bindPhoneActivity.deleteBtn.setVisibility(View.VISIBLE);
    } else {
      bindPhoneActivity.deleteBtn.setVisibility(View.GONE);
    }
    // Red once the phone field holds 11 characters and this field 6.
    if (bindPhoneActivity.phoneLength == 11 && bindPhoneActivity.codeLength == 6) {
      bindPhoneActivity.bindBtn.setBackgroundResource(R.drawable.shape_red);
    } else {
      bindPhoneActivity.bindBtn.setBackgroundResource(R.drawable.shape_gray);
    }
  }
}
