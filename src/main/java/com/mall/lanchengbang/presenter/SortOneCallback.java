/*
 * Shows the first-level categories loaded by SortPresenter.loadOneSort, then closes the loading
 * dialog; on failure only the dialog is closed.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.OneSortBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class SortOneCallback extends NewCallBack<OneSortBean> {
   final SortPresenter presenter;

   SortOneCallback(SortPresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(OneSortBean data) {
      // callback is used without a null check, so attachView must have run.
      presenter.callback.showOneSort(data);
      presenter.activity.dismissLoading();
   }

   @Override
   public void failure(String code, String msg) {
      presenter.activity.dismissLoading();
   }
}
