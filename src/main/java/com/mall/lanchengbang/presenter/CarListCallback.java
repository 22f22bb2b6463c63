package com.mall.lanchengbang.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class CarListCallback extends NewCallBack<CarListBean> {
   final CartPresenter presenter;
   final boolean refresh;

   CarListCallback(CartPresenter presenter, Context context, boolean refresh) {
      super(context);
      this.presenter = presenter;
      this.refresh = refresh;
   }

   /**
    * With refresh, the loading dialog from loadCarList is closed and the result goes to
    * showCart; otherwise it goes to showMoreCart. attachView must have run, since callback is not
    * null-checked.
    */
   @Override
   public void success(CarListBean response) {
      Log.e("TAG", "返回数据 " + JSON.toJSONString(response));
      if (refresh) {
         presenter.activity.dismissLoading();
         presenter.callback.showCart(response);
      } else {
         presenter.callback.showMoreCart(response);
      }
   }

   @Override
   public void failure(String code, String msg) {
      presenter.callback.hideLoading();
      presenter.activity.dismissLoading();
   }
}
