/*
 * Handles the reply to a wx user-info request. It saves the nickname and head image URL to
 * preferences, then starts wx login through LoginPwdActivity's presenter using the activity's
 * stored check result.
 */
package com.mall.lanchengbang.ui;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.WxInfoBean;
import com.mall.lanchengbang.presenter2.LoginPwdPresenter;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WxLoginCallback implements Callback<ResponseBody> {
    final LoginPwdActivity activity;

    WxLoginCallback(LoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // An empty body ends the flow silently, so wxLogin is never called.
        if (response.body() == null) {
            return;
        }
        try {
            // string() consumes the body, so it can be read only once here.
            WxInfoBean bean = JSON.parseObject(response.body().string(), WxInfoBean.class);
            PreferenceUtils.putString(MyApplication.getContext(), "wxName", bean.getNickname());
            PreferenceUtils.putString(MyApplication.getContext(), "wxPic", bean.getHeadimgurl());
            // Passes the user info and openid from the earlier check result, with an empty string
            // between them.
            activity.presenter.wxLogin(activity.weChatCheckResult.getUserInfo(), "", activity.weChatCheckResult.getResultMap().getOpenid());
        } catch (IOException e) {
            // If reading the body fails, nothing is stored and login does not start.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
