package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mall.lanchengbang.R;

class BindPhoneTextWatcher implements TextWatcher {
  final BindPhoneActivity bindPhoneActivity;

  BindPhoneTextWatcher(BindPhoneActivity bindPhoneActivity) {
    this.bindPhoneActivity = bindPhoneActivity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // phoneLength mirrors this field's length after every edit, so deleting to zero hides vMessageBtn.
    bindPhoneActivity.phoneLength = s.length();
    if (bindPhoneActivity.phoneLength > 0) {
      bindPhoneActivity.vMessageBtn.setVisibility(View.VISIBLE);
    } else {
      bindPhoneActivity.vMessageBtn.setVisibility(View.GONE);
    }
    // Red once this field holds 11 characters and the code field 6.
    if (bindPhoneActivity.phoneLength == 11 && bindPhoneActivity.codeLength == 6) {
      bindPhoneActivity.bindBtn.setBackgroundResource(R.drawable.shape_red);
    } else {
      bindPhoneActivity.bindBtn.setBackgroundResource(R.drawable.shape_gray);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
