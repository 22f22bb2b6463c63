/*
 * Handles a later page of activity choice goods: the first list entry's goods are appended through
 * showMoreGoods.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class ChoiceGoodsPageCallback extends NewCallBack<ChoiceBean> {
   final ActivityChoicePresenter presenter;

   ChoiceGoodsPageCallback(ActivityChoicePresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(ChoiceBean response) {
      if (presenter.callback != null) {
         presenter.callback.showMoreGoods(response.getList().get(0).getGoodsInfo());
      }
   }

   /**
    * On failure only hideLoading is called, and only if a callback is attached; nothing is
    * appended.
    */
   @Override
   public void failure(String code, String msg) {
      if (presenter.callback != null) {
         presenter.callback.hideLoading();
      }
   }
}
