/*
 * Advances the expired-coupon page counter and requests type "2" at offset page*10, e.g. page 0
 * becomes 1 and asks for offset 10; the fragment's callbacks step the counter back on failure.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CouponExpirdLoadMoreListener implements OnLoadMoreListener {
    final CouponExpirdFragment fragment;

    CouponExpirdLoadMoreListener(CouponExpirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.pageIndex = fragment.pageIndex+1;
        fragment.couponPresenter.loadCoupons("2",  fragment.pageIndex *10);
    }
}
