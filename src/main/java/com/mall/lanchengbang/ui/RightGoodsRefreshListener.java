/*
 * On load-more, shows loading, advances RightGoodsActivity's page, and requests coupon goods for
 * its couponSeq and appScope with "1" and page times ten.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RightGoodsRefreshListener implements OnLoadMoreListener {
  final RightGoodsActivity rightGoodsActivity;

  RightGoodsRefreshListener(RightGoodsActivity rightGoodsActivity) {
    this.rightGoodsActivity = rightGoodsActivity;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    rightGoodsActivity.showLoading();
    rightGoodsActivity.page++;
    // The last argument grows with the page: page 2 passes 20 and page 3 passes 30.
    rightGoodsActivity.couponPresenter.loadCouponGoods(rightGoodsActivity.couponSeq, rightGoodsActivity.appScope, "1", rightGoodsActivity.page * 10);
  }
}
