/*
 * Looks up CouponActivity's title bar, TabLayout and ViewPager in the inflated layout, assigns
 * them to the activity's fields, and wires the title_black arrow to a CouponClickListener. Every
 * lookup is required, so a missing id throws while binding. unbind nulls each field and removes
 * the click listener. It can succeed only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View titleBlackView;

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    // The listener holds the activity and calls its no-argument onViewClicked, which returns to
    // MainActivity.
    view.setOnClickListener(new CouponClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.titleBox = null;
    target.tab = null;
    target.viewPager = null;

    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
  }
}
