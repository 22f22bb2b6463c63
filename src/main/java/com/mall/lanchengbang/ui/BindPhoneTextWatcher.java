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
    // amount mirrors this field's length after every edit, so deleting to zero hides vMessageBtn.
    bindPhoneActivity.amount = s.length();
    if (bindPhoneActivity.amount > 0) {
      bindPhoneActivity.vMessageBtn.setVisibility(View.VISIBLE);
    } else {
      bindPhoneActivity.vMessageBtn.setVisibility(View.GONE);
    }
    // Red only when count is exactly 11 and amount exactly 6; any other pair, longer input
    // included, gets gray.
    if (bindPhoneActivity.count == 11 && bindPhoneActivity.amount == 6) {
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
