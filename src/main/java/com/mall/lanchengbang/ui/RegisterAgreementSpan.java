/*
 * Clickable text span on the registration screen that opens BrowserActivity when tapped and draws
 * its text in a fixed color with no underline.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class RegisterAgreementSpan extends ClickableSpan {
  final RegisterActivity activity;

  RegisterAgreementSpan(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(@NonNull View widget) {
    // The intent's context is the activity's own "activity" field, but the intent is started
    // through RegisterActivity; no extras are added.
    Intent intent = new Intent(activity.activity, BrowserActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setColor(Color.parseColor("#FF4A90E2"));
    // Clearing the underline overrides ClickableSpan's default link styling.
    ds.setUnderlineText(false);
  }
}
