/*
 * Handles load-more on the available-coupon list: each bottom pull shows the activity's loading
 * state, advances the static page counter, then asks the activity's presenter for data.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CouponAvailableRefreshListener implements OnLoadMoreListener {
  final CouponAvailableActivity activity;

  CouponAvailableRefreshListener(CouponAvailableActivity activity) {
    this.activity = activity;
  }

  // requests the next page; the page counter is shared across the activity class
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    activity.showLoading();
    CouponAvailableActivity.page++;
    // The argument is page times 10, not the page number itself: when page moves from 1 to 2 the
    // presenter receives 20.
    activity.couponPresenter.loadCouponList(CouponAvailableActivity.page * 10);
  }
}
