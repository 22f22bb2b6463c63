/*
 * Page listener for the intro pager that slides the highlight dot as the pager scrolls and shows
 * the button only on the last page.
 */
package com.mall.lanchengbang.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.mall.lanchengbang.utils.PriceUtils;

class SplashPageListener implements ViewPager.OnPageChangeListener {
    final SplashActivity activity;

    SplashPageListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 29dp is one 9dp dot plus its 20dp margin, so page 1 scrolled halfway puts the dot 1.5
        // steps in. The parent of mPoint must be a RelativeLayout for the cast below.
        int valued = (int) (PriceUtils.dip2px(activity, 29) * (position + positionOffset));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.mPoint.getLayoutParams();
        params.leftMargin = valued;
        activity.mPoint.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int position) {
        if (position == activity.pageViews.size() - 1) {
            activity.mBtn.setVisibility(View.VISIBLE);
        } else {
            activity.mBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
