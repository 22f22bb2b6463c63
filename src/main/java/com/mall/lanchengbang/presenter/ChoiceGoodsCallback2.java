/*
 * Passes the goods of the first entry in a first-page choice reply to showGoods, when a view
 * callback is attached.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class ChoiceGoodsCallback2 extends NewCallBack<ChoiceBean> {
   final ActivityChoicePresenter presenter;

   ChoiceGoodsCallback2(ActivityChoicePresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(ChoiceBean response) {
      if (presenter.callback != null) {
         // Only the first list entry's goods are shown; any further entries are ignored.
         presenter.callback.showGoods(response.getList().get(0).getGoodsInfo());
      }
   }

   @Override
   public void failure(String code, String msg) {
      if (presenter.callback != null) {
         presenter.callback.showLoading();
      }
   }
}
