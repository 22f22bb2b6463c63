/*
 * Delivers one page of guessed-like goods from CartPresenter.loadLikeGoods to the cart view;
 * refresh tells whether the page restarted at 1 and a loading dialog was opened.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.LikeBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class CarLikeCallback extends NewCallBack<LikeBean> {
   final CartPresenter presenter;
   final boolean refresh;

   CarLikeCallback(CartPresenter presenter, Context context, boolean refresh) {
      super(context);
      this.presenter = presenter;
      this.refresh = refresh;
   }

   /**
    * Same split as CarListCallback: refresh closes the loading dialog and calls showLikes,
    * otherwise showMoreLikes.
    */
   @Override
   public void success(LikeBean response) {
      if (refresh) {
         presenter.activity.dismissLoading();
         presenter.callback.showLikes(response);
      } else {
         presenter.callback.showMoreLikes(response);
      }
   }

   /**
    * Failure calls both hideLoading on the view and dismissLoading on the activity, whether or not
    * this was a refresh.
    */
   @Override
   public void failure(String code, String msg) {
      presenter.callback.hideLoading();
      presenter.activity.dismissLoading();
   }
}
