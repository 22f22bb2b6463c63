/*
 * Finishes CartPresenter.deleteCartItem, passing the row position to onCartRemoved once the
 * request succeeds; the reply body is not read.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class CartItemRemoveCallback extends NewCallBack<CarListBean> {
   final CartPresenter presenter;
   final int position;

   CartItemRemoveCallback(CartPresenter presenter, Context context, int position) {
      super(context);
      this.presenter = presenter;
      this.position = position;
   }

   /**
    * Reports the position to onCartRemoved, then closes the dialog opened by deleteCartItem.
    */
   @Override
   public void success(CarListBean response) {
      presenter.callback.onCartRemoved(position);
      presenter.activity.dismissLoading();
   }

   /**
    * Failure only closes the loading dialog; onCartRemoved is not called, so the view keeps the
    * row.
    */
   @Override
   public void failure(String code, String msg) {
      presenter.activity.dismissLoading();
   }
}
