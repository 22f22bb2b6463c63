/*
 * Passes second-level categories from SortPresenter.loadTwoSort to showTwoSort; failures are
 * ignored and no loading dialog is touched.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.TwoSortBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class SortTwoCallback extends NewCallBack<TwoSortBean> {
   final SortPresenter presenter;

   SortTwoCallback(SortPresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(TwoSortBean data) {
      // callback is dereferenced without a check, so attachView must come first.
      presenter.callback.showTwoSort(data);
   }

   @Override
   public void failure(String code, String msg) {

   }
}
