/*
 * Loads the next banner page when the refresh layout asks for more, advancing the activity's
 * shared pageIndex and requesting that page for the same bannerId.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class BannerRefreshListener implements OnLoadMoreListener {
  final BannerActivity bannerActivity;

  BannerRefreshListener(BannerActivity bannerActivity) {
    this.bannerActivity = bannerActivity;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The increment comes first so the presenter receives the new page; for example pageIndex 1
    // becomes 2 and page 2 is requested.
    bannerActivity.pageIndex++;
    bannerActivity.bannerPresenter.loadBannerPage(bannerActivity.bannerId, bannerActivity.pageIndex);
  }
}
