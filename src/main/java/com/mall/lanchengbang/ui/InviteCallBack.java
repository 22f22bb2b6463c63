/*
 * Handles an InviteBean response. On result code "000000" it puts the whole bean into a bundle as
 * the serializable extra "inviteBean" and starts ConfirmInviteActivity with it. Any other code,
 * and a failure, do nothing.
 */
package com.mall.lanchengbang.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mall.lanchengbang.bean.InviteBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class InviteCallBack extends NewCallBack<InviteBean> {
  final InviteActivity inviteActivity;

  InviteCallBack(InviteActivity inviteActivity, Context ctx) {
    super(ctx);
    this.inviteActivity = inviteActivity;
  }

  @Override
  public void success(InviteBean resultBean) {
    // With the constant first, a null result code compares false instead of throwing.
    if ("000000".equals(resultBean.getResultCode())) {
      Intent intent = new Intent(inviteActivity.activity, ConfirmInviteActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("inviteBean", resultBean);
      intent.putExtras(bundle);
      inviteActivity.startActivity(intent);
    }
  }

  @Override
  public void failure(String code, String msg) {
  }
}
