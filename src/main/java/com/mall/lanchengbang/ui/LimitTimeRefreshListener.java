/*
 * On load-more, advances LimitTimeActivity's pageIndex and asks its presenter for that page,
 * passing an empty string as the second argument.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.mall.lanchengbang.presenter2.LimitTimePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LimitTimeRefreshListener implements OnLoadMoreListener {
  final LimitTimeActivity limitTimeActivity;

  LimitTimeRefreshListener(LimitTimeActivity limitTimeActivity) {
    this.limitTimeActivity = limitTimeActivity;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The increment happens before the request, so from pageIndex 1 the presenter is asked for
    // page 2.
    limitTimeActivity.pageIndex++;
    limitTimeActivity.presenter.loadLimitTime(limitTimeActivity.pageIndex, "");
  }
}
