/*
 * Binds the category fragment's placeholder view, search box and two lists by id, and unbind nulls
 * those four fields. The lookups are required, so a missing id fails when the binding is
 * constructed.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class SortFragment_ViewBinding implements Unbinder {
    private SortFragment target;



    @UiThread
    public SortFragment_ViewBinding(SortFragment target, View view) {
        this.target = target;

        target.liuhai = Utils.findRequiredView(view, R.id.liuhai, "field 'liuhai'");
        target.mSearch = Utils.findRequiredViewAsType(view, R.id.mSearch, "field 'mSearch'", LinearLayout.class);
        target.mLiftRv = Utils.findRequiredViewAsType(view, R.id.mLiftRv, "field 'mLiftRv'", RecyclerView.class);
        target.mRightRv = Utils.findRequiredViewAsType(view, R.id.mRightRv, "field 'mRightRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortFragment target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liuhai = null;
        target.mSearch = null;
        target.mLiftRv = null;
        target.mRightRv = null;


    }
}
