/*
 * Sends the goods list of a first-page request from GoodsListPresenter to showGoods when a view
 * callback is attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.GoodListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class GoodsCallback extends NewCallBack<GoodListBean> {
   final GoodsListPresenter presenter;

   GoodsCallback(GoodsListPresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(GoodListBean response) {
      if (presenter.callback != null) {
         presenter.callback.showGoods(response.getList());
      }
   }

   /**
    * Failure leaves the list unchanged and calls the view's showLoading, as ChoiceGoodsCallback2
    * does.
    */
   @Override
   public void failure(String code, String msg) {
      if (presenter.callback != null) {
         presenter.callback.showLoading();
      }
   }
}
