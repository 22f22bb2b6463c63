/*
 * Fills the home category strip from a sort reply and counts it as a loaded module.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.SortBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

import java.util.List;

class HomeSortCallback extends NewCallBack<SortBean> {
   final HomePresenter presenter;

   HomeSortCallback(HomePresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(SortBean data) {
      List<SortBean.ListBean> beans = data.getList();
      // A null or empty list leaves the strip unset and skips onModuleLoaded. sortView is used
      // without a null check, so it must be set first.
      if (beans != null && beans.size() > 0) {
         presenter.sortView.setSortList(beans);
         presenter.onModuleLoaded();
      }
   }

   @Override
   public void failure(String code, String msg) {

   }
}
