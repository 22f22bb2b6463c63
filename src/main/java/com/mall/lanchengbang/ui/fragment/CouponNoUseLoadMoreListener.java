/*
 * Load-more for the unused-coupon list: it bumps the page counter held on the CouponNoUseFragment
 * class itself, not the instance, and requests type "0" at offset page*10, so page 2 asks for
 * offset 20.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CouponNoUseLoadMoreListener implements OnLoadMoreListener {
    final CouponNoUseFragment fragment;

    CouponNoUseLoadMoreListener(CouponNoUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        CouponNoUseFragment.page = CouponNoUseFragment.page+1;
        fragment.couponPresenter.loadCoupons("0", CouponNoUseFragment.page *10);
    }
}
