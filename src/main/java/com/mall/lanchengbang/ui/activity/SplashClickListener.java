/*
 * Click listener for the intro button that forwards to SplashActivity.onViewClicked; the
 * ButterKnife debouncing base collapses rapid repeated taps into one call.
 */
package com.mall.lanchengbang.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashClickListener extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
