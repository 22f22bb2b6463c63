package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class CouponNoUseLoadMoreListener implements b_2 {
    final CouponNoUseFragment fragment;

    CouponNoUseLoadMoreListener(CouponNoUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        CouponNoUseFragment.page = CouponNoUseFragment.page+1;
        fragment.couponPresenter.loadCoupons("0", CouponNoUseFragment.page *10);
    }
}
