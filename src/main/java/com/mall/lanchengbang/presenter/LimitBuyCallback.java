package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class LimitBuyCallback extends NewCallBack<LimitBuyBean> {
   final HomePresenter presenter;

   LimitBuyCallback(HomePresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(LimitBuyBean data) {
      try {
         // An empty list drops the limit-buy module from moduleViews, and onModuleLoaded follows
         // either way. A null list throws, is caught, and skips onModuleLoaded.
         if (data.getList().size() > 0) {
            presenter.limitBuyView.setData(data);
         } else {
            presenter.moduleViews.remove(presenter.limitBuyView.getView());
         }
         presenter.onModuleLoaded();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
   @Override
   public void failure(String code, String msg) {

   }
}
