/*
 * Creates each page view in instantiateItem but only parks it in pendingViews; attachItem later
 * adds it to the container, tagged with its position, so a repeated call finds the attached view
 * instead of adding it twice. Subclasses supply only createView.
 */
package com.mall.lanchengbang.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * LazyPagerAdapter 快速实现的基类，子类需要实现 createView 即可。适合基本的列表、图片等情况。
 */
public abstract class LazyViewPagerAdapter extends LazyPagerAdapter<View> {

    private String attachTag(int position) {
        // The tag text is unique per position, and findViewWithTag compares against it to tell
        // whether that page is already attached.
        return String.format("Attach #%d to ViewPager", position);
    }

    protected abstract View createView(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = createView(container, position);
        // The view is not added to the container here; attachItem does that later.
        pendingViews.put(position, itemView);

        return itemView;
    }

    @Override
    public View attachItem(ViewGroup container, int position) {
        View view = container.findViewWithTag(attachTag(position));
        if (view == null) {
            view = pendingViews.get(position);
            view.setTag(attachTag(position));
            container.addView(view);
            // Removed once attached, so pendingViews holds only views not yet in the container.
            pendingViews.remove(position);

        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
