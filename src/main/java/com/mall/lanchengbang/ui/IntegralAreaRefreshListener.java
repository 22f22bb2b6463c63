package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.mall.lanchengbang.presenter2.IntegralAreaPresenter;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more callback for IntegralAreaActivity that requests the next page of goods.
 */
class IntegralAreaRefreshListener implements b_2 {
  final IntegralAreaActivity activity;

  IntegralAreaRefreshListener(IntegralAreaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(@NonNull j refreshLayout) {
    // The page is advanced before the request, so the presenter receives the next number, for
    // example 1 becomes 2.
    activity.page++;
    ((IntegralAreaPresenter) activity.presenter).loadGoods(activity.page, "MODULE10");
  }
}
