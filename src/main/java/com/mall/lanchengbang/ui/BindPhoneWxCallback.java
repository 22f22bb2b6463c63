/*
 * Handles a Retrofit response whose body is a JSON profile. It parses the body into a WxInfoBean
 * and stores the nickname and head image URL under "wxName" and "wxPic". When needBind is set, it
 * then asks the activity's presenter to bind using the activity's phone, code and openId. A null
 * body ends the callback with nothing stored, an IOException is only printed, and a failed call
 * does nothing.
 */
package com.mall.lanchengbang.ui;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.WxInfoBean;
import com.mall.lanchengbang.presenter2.BindPhonePresenter;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BindPhoneWxCallback implements Callback<ResponseBody> {
  final BindPhoneActivity bindPhoneActivity;

  /**
   * Fixed at construction, this decides whether saving the profile is followed by the bind
   * request.
   */
  final boolean needBind;

  BindPhoneWxCallback(BindPhoneActivity bindPhoneActivity, boolean needBind) {
    this.bindPhoneActivity = bindPhoneActivity;
    this.needBind = needBind;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    try {
      if (response.body() == null) {
        // Without a body there is nothing to parse, so neither the preferences nor the bind
        // request are touched.
        return;
      }
      String result = response.body().string();
      WxInfoBean wxInfoBean = JSON.parseObject(result, WxInfoBean.class);
      PreferenceUtils.putString(MyApplication.getInstance(), "wxName", wxInfoBean.getNickname());
      PreferenceUtils.putString(MyApplication.getInstance(), "wxPic", wxInfoBean.getHeadimgurl());
      if (needBind) {
        // Runs only after both preference writes, and phone, code and openId are read from the
        // activity when the response arrives, not when the call was made.
        bindPhoneActivity.presenter.bindWechatLogin(bindPhoneActivity.phone, bindPhoneActivity.code, bindPhoneActivity.openId);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
  }
}
