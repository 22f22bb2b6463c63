/*
 * A clickable text span for LoginActivity: tapping it opens BrowserActivity with no extras, and
 * its text is drawn in a fixed ARGB colour without an underline.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class LoginAgreementSpan extends ClickableSpan {
  final LoginActivity loginActivity;

  LoginAgreementSpan(LoginActivity loginActivity) {
    this.loginActivity = loginActivity;
  }

  @Override
  public void onClick(@NonNull View view) {
    loginActivity.startActivity(new Intent(loginActivity.activity, BrowserActivity.class));
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Super is not called, so the default link colour and underline are replaced by these two
    // settings.
    ds.setColor(Color.parseColor("#FF4A90E2"));
    ds.setUnderlineText(false);
  }
}
