/*
 * Binds CouponAvailableActivity's title bar, RecyclerView and SmartRefreshLayout from the inflated
 * layout into the activity's fields, and wires the title_black arrow to a
 * CouponAvailableClickListener. Every lookup is required, so a missing id throws while binding.
 * unbind nulls every bound field and removes the click listener. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponAvailableActivity_ViewBinding implements Unbinder {
  private CouponAvailableActivity target;

  /**
   * Held so unbind can remove the listener attached to this view.
   */
  private View titleBlackView;

  @UiThread
  public CouponAvailableActivity_ViewBinding(final CouponAvailableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    // Clicks on the title arrow go through this listener to the activity.
    view.setOnClickListener(new CouponAvailableClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAvailableActivity target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.titleBox = null;
    target.recyclerView = null;
    target.srlFresh = null;

    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
  }
}
