/*
 * Load-more handler for CouponUsedFragment. It raises the fragment's page by one and asks the
 * fragment's presenter for used coupons (status "1") at offset page*10. For example, page 3
 * requests offset 30.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CouponUsedLoadMoreListener implements OnLoadMoreListener {
  final CouponUsedFragment fragment;

  CouponUsedLoadMoreListener(CouponUsedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    fragment.page = fragment.page+1;
    fragment.couponPresenter.loadCoupons("1", fragment.page*10);
  }
}
