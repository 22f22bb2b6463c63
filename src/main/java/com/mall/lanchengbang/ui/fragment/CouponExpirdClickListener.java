/*
 * Debounced click listener that CouponExpirdFragment_ViewBinding attaches to the list icon; each
 * accepted click calls the fragment's onViewClicked, which opens CouponAvailableActivity.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponExpirdClickListener extends DebouncingOnClickListener {
    final CouponExpirdFragment_ViewBinding binding;
    final CouponExpirdFragment fragment;

    CouponExpirdClickListener(CouponExpirdFragment_ViewBinding couponExpirdFragment_ViewBinding, CouponExpirdFragment fragment) {
        this.binding = couponExpirdFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
