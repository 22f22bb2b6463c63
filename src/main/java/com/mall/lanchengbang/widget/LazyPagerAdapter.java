package com.mall.lanchengbang.widget;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * 懒加载 PagerAdapter 的基类：instantiateItem 只把页面放进 pendingViews，LazyViewPager 滑到该页
 * （或该页成为当前页）时才调用 attachItem 把它挂到容器上。
 */
public abstract class LazyPagerAdapter<T> extends PagerAdapter {

    /**
     * Items made by instantiateItem that are not attached yet, by position.
     */
    protected SparseArray<T> pendingViews = new SparseArray<>();

    /**
     * 把 position 处等待中的页面挂到容器上，并返回它。
     */
    public abstract T attachItem(ViewGroup container, int position);

    public boolean needsAttach(int position) {
        return pendingViews.get(position) != null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The page that becomes current is attached even when no drag reached it.
        if (needsAttach(position)) {
            attachItem(container, position);
        }
    }
}
