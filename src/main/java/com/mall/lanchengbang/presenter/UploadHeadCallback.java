/*
 * Reports the new avatar path from the upload reply to the profile view through
 * onHeadImageUploaded.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.LoginBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class UploadHeadCallback extends NewCallBack<LoginBean> {
   final UserInfoPresenter presenter;

   UploadHeadCallback(UserInfoPresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(LoginBean data) {
      presenter.callback.onHeadImageUploaded(data.getUserHeadPicPath());
   }

   /**
    * Upload failures are ignored: the view gets no call and no dialog is involved.
    */
   @Override
   public void failure(String code, String msg) {

   }
}
