/*
 * Slides the banner's cursor image under the dot for the selected page; scroll callbacks are left
 * empty.
 */
package com.mall.lanchengbang.ui.home;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.mall.lanchengbang.utils.PriceUtils;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final BannerView owner;

    BannerPageChangeListener(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        // Pages wrap around the banner list, e.g. with 3 banners page 7 maps to index 1. An empty
        // list makes this modulo throw ArithmeticException.
        int size = position % owner.banners.size();
        // The step of 16 equals the dot width 12 plus the gap 4 passed to dp2px in
        // BannerView.initDots, so index 1 moves the cursor one dot along.
        int distance = size * PriceUtils.dp2px(owner.activity, 16);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) owner.cursorView.getLayoutParams();
        layoutParams.leftMargin = distance;
        owner.cursorView.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
