package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mall.lanchengbang.R;

class LoginTextWatcher implements TextWatcher {
  final LoginActivity loginActivity;

  LoginTextWatcher(LoginActivity loginActivity) {
    this.loginActivity = loginActivity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // codeLength holds this field's length; the delete button shows for any non-empty text.
    loginActivity.codeLength = s.length();
    if (loginActivity.codeLength > 0) {
      loginActivity.mDeleteBtn.setVisibility(View.VISIBLE);
    } else {
      loginActivity.mDeleteBtn.setVisibility(View.GONE);
    }
    // Red only when phoneLength is exactly 11 and codeLength exactly 6; every other combination gets gray.
    if (loginActivity.phoneLength == 11 && loginActivity.codeLength == 6) {
      loginActivity.mLoginBtn.setBackgroundResource(R.drawable.shape_red);
    } else {
      loginActivity.mLoginBtn.setBackgroundResource(R.drawable.shape_gray);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
