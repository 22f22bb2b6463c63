/*
 * Appends a further page of category goods from GoodsListPresenter.loadGoodsPage through
 * showMoreGoods when a view callback is attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.GoodListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class GoodsPageCallback extends NewCallBack<GoodListBean> {
   final GoodsListPresenter presenter;

   GoodsPageCallback(GoodsListPresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(GoodListBean response) {
      if (presenter.callback != null) {
         presenter.callback.showMoreGoods(response.getList());
      }
   }

   /**
    * Failure calls hideLoading on the view and adds nothing to the list.
    */
   @Override
   public void failure(String code, String msg) {
      if (presenter.callback != null) {
         presenter.callback.hideLoading();
      }
   }
}
