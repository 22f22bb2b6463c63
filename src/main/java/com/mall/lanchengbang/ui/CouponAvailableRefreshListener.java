package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more listener for CouponAvailableActivity. It shows loading before requesting.
 */
class CouponAvailableRefreshListener implements b_2 {
  final CouponAvailableActivity activity;

  CouponAvailableRefreshListener(CouponAvailableActivity activity) {
    this.activity = activity;
  }

  // requests the next page; the page counter is shared across the activity class
  @Override
  public void b(@NonNull j refreshLayout) {
    activity.showLoading();
    CouponAvailableActivity.page++;
    // The argument is page times 10, counted after the increment. From page 1, the first call
    // sends 20 and the next sends 30.
    activity.presenter3.loadCoupons(CouponAvailableActivity.page * 10);
  }
}
