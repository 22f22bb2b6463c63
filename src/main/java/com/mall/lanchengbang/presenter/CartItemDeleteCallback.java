/*
 * Finishes CartPresenter.removeCartItem, keeping the list position of the row so the view can drop
 * that row once the server confirms.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class CartItemDeleteCallback extends NewCallBack<CarListBean> {
   final CartPresenter presenter;
   final int position;

   CartItemDeleteCallback(CartPresenter presenter, Context context, int position) {
      super(context);
      this.presenter = presenter;
      this.position = position;
   }

   /**
    * Reports the removed row's position to onCartItemDeleted, then closes the dialog opened by
    * removeCartItem.
    */
   @Override
   public void success(CarListBean response) {
      presenter.callback.onCartItemDeleted(position);
      presenter.activity.dismissLoading();
   }

   /**
    * On failure only the dialog is closed; the view is not told, so onCartItemDeleted does not run
    * for this position.
    */
   @Override
   public void failure(String code, String msg) {
      presenter.activity.dismissLoading();
   }
}
