package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Advances page, then requests offset page*10; page 2 asks for offset 20.
 */
class CouponUsedLoadMoreListener implements b_2 {
  final CouponUsedFragment fragment;

  CouponUsedLoadMoreListener(CouponUsedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(@NonNull j refreshLayout) {
    fragment.page = fragment.page+1;
    fragment.presenter8.loadCoupons("1", fragment.page*10);
  }
}
