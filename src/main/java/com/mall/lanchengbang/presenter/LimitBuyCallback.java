package com.mall.lanchengbang.presenter;

import android.content.Context;
import android.view.ViewGroup;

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
         // An empty list takes the limit-buy module out of the home header it was added to, and
         // onModuleLoaded follows either way. A null list throws, is caught, and skips onModuleLoaded.
         if (data.getList().size() > 0) {
            presenter.limitBuyView.setData(data);
         } else {
            ((ViewGroup) presenter.limitBuyView.getView().getParent()).removeView(presenter.limitBuyView.getView());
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
