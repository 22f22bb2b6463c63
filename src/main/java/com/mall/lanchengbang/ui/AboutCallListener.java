/*
 * Dialog button callback that opens the phone dialer with the activity's number when the positive
 * button is chosen; choosing the negative button changes nothing.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.net.Uri;

import com.mall.lanchengbang.utils.DialogHelper;

class AboutCallListener implements DialogHelper.ButtonCallback {
  final AboutActivity activity;

  AboutCallListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPositive() {
    // The number is appended unchanged after "tel:"; ACTION_DIAL only fills in the dialer, so the
    // user still places the call.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getPhoneNumber()));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(intent);
  }

  @Override
  public void onNegative() {

  }
}
