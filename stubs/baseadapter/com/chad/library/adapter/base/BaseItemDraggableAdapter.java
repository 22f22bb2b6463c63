// Stand-in for BaseRecyclerViewAdapterHelper 2.x: the draggable adapter base; the code uses none of its
// drag or swipe support, so it binds its list like BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.support.annotation.Nullable;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
