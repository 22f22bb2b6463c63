/*
 * Handles the buttons of the confirm dialog that SetPwdLoginCallBack shows. The positive button
 * sets RESULT_OK with the extra ISSUCCESS set to 1 and finishes SetPwdActivity; the negative
 * button does nothing.
 */
package com.mall.lanchengbang.ui;

import android.app.Activity;
import android.content.Intent;

import com.mall.lanchengbang.utils.DialogHelper;

class SetPwdDialogCallback implements DialogHelper.ButtonCallback {
  final SetPwdLoginCallBack owner;

  SetPwdDialogCallback(SetPwdLoginCallBack owner) { this.owner = owner; }

  @Override
  public void onPositive() {
    Intent intent = new Intent();
    intent.putExtra("ISSUCCESS",1);
    // The result is set before finish so the calling screen receives it.
    owner.activity.setResult(Activity.RESULT_OK,intent);
    owner.activity.finish();

  }

  @Override
  public void onNegative() {

  }
}
