/*
 * Finishes UserInfoPresenter.loadUserInfo by closing the dialog it opened, showing the profile
 * data on success and calling onLoadFailed on failure.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.MineInfoBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class UserInfoCallback extends NewCallBack<MineInfoBean> {
   final UserInfoPresenter presenter;

   UserInfoCallback(UserInfoPresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(MineInfoBean response) {
      // The data is shown before the dialog closes; attachView must have set both fields.
      presenter.callback.showMineInfo(response);
      presenter.activity.dismissLoading();
   }

   @Override
   public void failure(String code, String msg) {
      presenter.activity.dismissLoading();
      presenter.callback.onLoadFailed();
   }
}
