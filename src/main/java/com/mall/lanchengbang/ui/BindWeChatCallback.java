package com.mall.lanchengbang.ui;

import android.content.Context;

import com.mall.lanchengbang.retrofit.implement.BaseCallModel;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

/**
 * Result of binding WeChat from the settings screen. Success marks WeChat as bound; both outcomes
 * hide the loading that handleEvent showed.
 */
class BindWeChatCallback extends NewCallBack<BaseCallModel> {
  final SettingActivity activity;

  BindWeChatCallback(SettingActivity settingActivity, Context context) {
    super(context);
    activity = settingActivity;
  }

  @Override
  public void success(BaseCallModel baseCallModel) {
    activity.isBindWx = 1;
    activity.tvWXSet.setText("已绑定");
    activity.dismissLoading();
  }

  @Override
  public void failure(String code, String msg) {
    activity.dismissLoading();
  }
}
