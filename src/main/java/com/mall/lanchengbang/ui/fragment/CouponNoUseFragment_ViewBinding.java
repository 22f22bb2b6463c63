/*
 * Wires CouponNoUseFragment's views from the inflated layout. The constructor looks up
 * iv_show_list, recycler_view and srl_fresh, assigns them to the fragment's package-private
 * fields, and attaches a CouponNoUseClickListener to the image. unbind nulls those fields and
 * detaches the listener. It works once, and a second call throws IllegalStateException because
 * target is already null.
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

public class CouponNoUseFragment_ViewBinding implements Unbinder {
  private CouponNoUseFragment target;

  private View showListView;

  @UiThread
  public CouponNoUseFragment_ViewBinding(final CouponNoUseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_show_list, "field 'ivShowList' and method 'onViewClicked'");
    target.ivShowList = Utils.castView(view, R.id.iv_show_list, "field 'ivShowList'", ImageView.class);
    // The clickable view is kept here so unbind can still remove its listener after the fragment's
    // ivShowList field has been nulled.
    showListView = view;
    view.setOnClickListener(new CouponNoUseClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNoUseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowList = null;
    target.recyclerView = null;
    target.srlFresh = null;

    showListView.setOnClickListener(null);
    showListView = null;
  }
}
