/*
 * Handles the banner reply for HomePresenter: a non-empty list goes to the banner view, if one is
 * set, and the module is counted as loaded.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.BannerBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

import java.util.List;

class BannerCallback extends NewCallBack<BannerBean> {
   final HomePresenter presenter;

   BannerCallback(HomePresenter presenter, Context context) {
      super(context);
      this.presenter = presenter;
   }

   @Override
   public void success(BannerBean data) {
      List<BannerBean.ListBean> bannerList = data.getList();
      // A null or empty list leaves the banner unset and skips onModuleLoaded, as a failure does.
      if (bannerList != null && bannerList.size() > 0) {
         if (presenter.bannerView!=null) {
            presenter.bannerView.setBanners(bannerList);
         }
         presenter.onModuleLoaded();
      }
   }

   @Override
   public void failure(String code, String msg) {

   }
}
