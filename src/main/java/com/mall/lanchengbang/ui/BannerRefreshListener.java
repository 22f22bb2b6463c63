package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class BannerRefreshListener implements b_2 {
  final BannerActivity bannerActivity;

  BannerRefreshListener(BannerActivity bannerActivity) {
    this.bannerActivity = bannerActivity;
  }

  @Override
  public void b(@NonNull j refreshLayout) {
    // The page index moves before the request, so the load asks for the new page, e.g. 3 after 2.
    bannerActivity.pageIndex++;
    bannerActivity.presenter2.loadBannerGoods(bannerActivity.bannerId, bannerActivity.pageIndex);
  }
}
