/*
 * Handles the home module layout reply for HomePresenter: on success the reply is cached and
 * rendered, and on failure the modules the presenter already holds are rendered again.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.HomeModelBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

import java.util.List;

class HomeDataCallback extends NewCallBack<HomeModelBean> {
   final HomePresenter presenter;

   HomeDataCallback(HomePresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(HomeModelBean response) {
      List<HomeModelBean.ListBean> modules = response.getList();
      // The whole reply is stored as JSON under the key "ModelJson" through saveToCache before
      // rendering.
      String modelJson = JSON.toJSONString(response);
      presenter.activity.saveToCache(modelJson, "ModelJson");
      presenter.renderModules(modules);
   }


   @Override
   public void failure(String code, String msg) {
      // Failure also closes the loading dialog and notifies the view through onModulesChanged.
      presenter.activity.dismissLoading();
      presenter.renderModules(presenter.modules);
      presenter.view.onModulesChanged();
   }
}
