package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.mall.lanchengbang.R;

/**
 * The commit button turns red once the invite code holds 8 characters after trimming, the length
 * onViewClicked accepts.
 */
class InviteTextWatcher implements TextWatcher {
  final InviteActivity activity;

  InviteTextWatcher(InviteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (s.toString().trim().length() == 8) {
      activity.mInviteCommit.setBackgroundResource(R.drawable.shape_red);
    } else {
      activity.mInviteCommit.setBackgroundResource(R.drawable.shape_gray);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
