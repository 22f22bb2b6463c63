/*
 * On each load-more gesture, advances the activity's page counter and asks the presenter for that
 * page of goods from "MODULE10".
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.mall.lanchengbang.presenter2.IntegralAreaPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class IntegralAreaRefreshListener implements OnLoadMoreListener {
  final IntegralAreaActivity activity;

  IntegralAreaRefreshListener(IntegralAreaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The counter is raised before the request, so a load-more while on page 1 asks for page 2.
    activity.page++;
    activity.presenter.loadGoods(activity.page, "MODULE10");
  }
}
