/*
 * Makes a stretch of text on the password login screen clickable: a tap opens the browser screen,
 * and the span is drawn in a fixed color without an underline.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class LoginPwdLinkSpan extends ClickableSpan{
    final LoginPwdActivity activity;

    LoginPwdLinkSpan(LoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The intent's context comes from the activity's own activity field, while startActivity
        // is called on the activity itself.
        activity.startActivity(new Intent(activity.activity, BrowserActivity.class));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#FF4A90E2"));
        ds.setUnderlineText(false);
    }
}
