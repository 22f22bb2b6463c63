/*
 * Handles the reply to SetPwdActivity's request. Only a result code equal to "000000" shows a
 * confirm dialog with the reply's result message, and SetPwdDialogCallback handles its button. Any
 * other code and any failure show nothing.
 */
package com.mall.lanchengbang.ui;

import android.content.Context;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.utils.DialogHelper;

class SetPwdLoginCallBack extends NewCallBack<LoginBean> {
  final SetPwdActivity activity;

  SetPwdLoginCallBack(SetPwdActivity activity, Context context) { super(context);
    this.activity = activity; }

  @Override
  public void success(LoginBean loginBean) {
    // Comparing from the literal side keeps a null result code from throwing.
    if ("000000".equals(loginBean.getResultCode())) {
      DialogHelper.getInstance().showConfirmDialog(activity.activity,loginBean.getResultMsg(),activity.getString(R.string.confirm),new SetPwdDialogCallback(this));
    }
  }

  @Override
  public void failure(String code, String msg) {

  }
}
