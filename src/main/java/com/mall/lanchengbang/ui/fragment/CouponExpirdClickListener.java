package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.b_2;

class CouponExpirdClickListener extends b_2 {
    final CouponExpirdFragment_ViewBinding binding;
    final CouponExpirdFragment fragment;

    CouponExpirdClickListener(CouponExpirdFragment_ViewBinding couponExpirdFragment_ViewBinding, CouponExpirdFragment fragment) {
        this.binding = couponExpirdFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onViewClicked();
    }
}
