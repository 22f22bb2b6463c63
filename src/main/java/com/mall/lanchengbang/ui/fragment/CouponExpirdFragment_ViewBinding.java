/*
 * Binds the list icon, RecyclerView and SmartRefreshLayout of CouponExpirdFragment into its fields
 * and attaches the debounced click listener to the icon; unbind clears them all and detaches that
 * listener.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponExpirdFragment_ViewBinding implements Unbinder {
    private CouponExpirdFragment target;
    /**
     * Kept separately so unbind can remove the click listener after the fragment's ivShowList
     * field is nulled.
     */
    private View showListView;

    @UiThread
    public CouponExpirdFragment_ViewBinding(CouponExpirdFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_show_list, "field 'ivShowList' and method 'onViewClicked'");
        target.ivShowList = Utils.castView(view, R.id.iv_show_list, "field 'ivShowList'", ImageView.class);
        showListView = view;
        // Receives both this binding and the fragment; each accepted click ends in onViewClicked.
        view.setOnClickListener(new CouponExpirdClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponExpirdFragment target = this.target;
        // A second unbind throws, since the first has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShowList = null;
        target.recyclerView = null;
        target.srlFresh = null;

        showListView.setOnClickListener(null);
        showListView = null;
    }
}
