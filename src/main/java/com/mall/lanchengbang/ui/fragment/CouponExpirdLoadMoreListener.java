package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class CouponExpirdLoadMoreListener implements b_2 {
    final CouponExpirdFragment fragment;

    CouponExpirdLoadMoreListener(CouponExpirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        fragment.pageIndex = fragment.pageIndex+1;
        fragment.couponPresenter.loadCoupons("2",  fragment.pageIndex *10);
    }
}
