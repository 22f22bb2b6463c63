/*
 * Extends ViewPager so that a LazyPagerAdapter can attach the page being dragged toward once the
 * drag passes a threshold fraction, before paging settles. setAdapter keeps the adapter only when
 * it is a LazyPagerAdapter, and onPageScrolled asks it whether the target page still needs
 * attaching before the normal scroll handling runs. The threshold comes from the layout attribute
 * or from setInitLazyItemOffset.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.mall.lanchengbang.R;

/**
 * Page Scroll 中方便实现懒加载的 ViewPager
 */


public class LazyViewPager extends ViewPager {

    /**
     * Fraction of a page width, in (0, 1], that the drag must cover before the target page is
     * attached; 0.5 is also the fallback when the attribute is absent.
     */
    private float initLazyItemOffset = 0.5f;
    private LazyPagerAdapter lazyAdapter;

    public LazyViewPager(Context context) {
        super(context);

    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // 滑动超过设定偏移量时，提前挂载即将显示的页面
        if (lazyAdapter != null) {

            // position is the left page of the pair on screen; when it equals the current item the
            // user drags forward, and positionOffset 0.6 against a threshold of 0.5 attaches
            // position + 1.
            if (getCurrentItem() == position) {
                int nextPosition = position + 1;
                if (positionOffset >= initLazyItemOffset && lazyAdapter.needsAttach(nextPosition)) {
                    // startUpdate and finishUpdate bracket attachItem the same way ViewPager
                    // brackets its own adapter transactions.
                    lazyAdapter.startUpdate(this);
                    lazyAdapter.attachItem(this, nextPosition);
                    lazyAdapter.finishUpdate(this);
                }
            } else if (getCurrentItem() > position) {

                // Dragging back, positionOffset falls from 1 toward 0, so 1 - positionOffset
                // measures progress; an offset of 0.3 gives 0.7, which passes 0.5 and attaches
                // position.
                if (1 - positionOffset >= initLazyItemOffset && lazyAdapter.needsAttach(position)) {
                    lazyAdapter.startUpdate(this);
                    lazyAdapter.attachItem(this, position);
                    lazyAdapter.finishUpdate(this);
                }
            }

        }


        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter, or null, clears lazyAdapter and turns lazy attaching off.
        lazyAdapter = adapter != null && adapter instanceof LazyPagerAdapter ?
                (LazyPagerAdapter) adapter : null;
    }

    public void setInitLazyItemOffset(float initLazyItemOffset) {
        // Values outside (0, 1] are ignored and the previous threshold stays.
        if (initLazyItemOffset > 0 && initLazyItemOffset <= 1.f) {
            this.initLazyItemOffset = initLazyItemOffset;
        }
    }


    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LazyViewPager);
        setInitLazyItemOffset(typedArray.getFloat(0, 0.5f));

        typedArray.recycle();
    }
}
