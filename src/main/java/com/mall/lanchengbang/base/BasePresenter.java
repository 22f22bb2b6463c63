/*
 * Keeps the view weakly, so a lingering presenter cannot keep a destroyed screen alive.
 */
package com.mall.lanchengbang.base;

import java.lang.ref.WeakReference;

public class BasePresenter<V> {

    public WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
    }

    public void detachView() {
        viewRef.clear();
    }
}
