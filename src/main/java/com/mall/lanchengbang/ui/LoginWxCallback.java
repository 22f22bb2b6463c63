/*
 * Receives a JSON profile body, parses it into a WxInfoBean, and saves the nickname and head image
 * URL under "wxName" and "wxPic". It then asks LoginActivity's presenter to bind the account with
 * the stored weChatCheckResult's user info, an empty second argument and its openid. A null body
 * stops before any of this, an IOException is only printed, and a failed call does nothing.
 */
package com.mall.lanchengbang.ui;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.WxInfoBean;
import com.mall.lanchengbang.presenter2.LoginPresenter;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginWxCallback implements Callback<ResponseBody> {
  final LoginActivity loginActivity;

  LoginWxCallback(LoginActivity loginActivity) {
    this.loginActivity = loginActivity;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    try {
      if (response.body() == null) {
        return;
      }
      String result = response.body().string();
      WxInfoBean wxInfoBean = JSON.parseObject(result, WxInfoBean.class);
      PreferenceUtils.putString(MyApplication.getInstance(), "wxName", wxInfoBean.getNickname());
      PreferenceUtils.putString(MyApplication.getInstance(), "wxPic", wxInfoBean.getHeadimgurl());
      // weChatCheckResult is read when the response arrives, so it must already be set on the
      // activity; the bind runs only after both preference writes.
      loginActivity.presenter.bindAccount(loginActivity.weChatCheckResult.getUserInfo(), "", loginActivity.weChatCheckResult.getResultMap().getOpenid());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
  }
}
