/*
 * Handles the logout request's reply for SettingActivity. On success it deletes the saved
 * mall_cookie preference, posts a NameValue named loginOut on the default EventBus, closes the
 * screen and hides the loading indicator. On failure it only hides the indicator, so the user
 * stays on the settings screen.
 */
package com.mall.lanchengbang.ui;

import android.content.Context;

import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.retrofit.implement.BaseCallModel;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

class SettingLogoutCallBack extends NewCallBack<BaseCallModel> {

    final SettingActivity activity;
    SettingLogoutCallBack(SettingActivity settingActivity, Context context) {
        super(context);
        activity = settingActivity;
    }

    @Override
    public void success(BaseCallModel baseCallModel) {
        PreferenceUtils.remove(activity.activity, "mall_cookie");
        NameValue nameValue = new NameValue();
        nameValue.setName("loginOut");
        EventBus.getDefault().post(nameValue);
        activity.finish();
        activity.dismissLoading();
    }

    @Override
    public void failure(String code, String msg) {
        activity.dismissLoading();
    }
}
