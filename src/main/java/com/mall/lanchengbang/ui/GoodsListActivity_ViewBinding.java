/*
 * Connects GoodsListActivity's widget fields to a laid-out view tree: the constructor finds each
 * required view by id, casts it to the field's type and assigns it, and gives the back icon and
 * the to-top view their own debounced listeners bound to the activity. The binding keeps separate
 * references to those two clickable views so unbind() can detach their listeners after nulling the
 * activity's fields. unbind() clears its activity pointer first, so a second call throws.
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

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity activity;

  private View titleBlackView;
  private View toTopViewHolder;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity activity, View source) {
    this.activity = activity;

    View view;
    // Looked up as a plain View before the cast so the same instance can be stored for unbind()
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    activity.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    view.setOnClickListener(new GoodsListClickListener(this, activity));

    activity.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    activity.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    activity.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    activity.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

    View view0;
    // Same find, cast and keep pattern for the to-top view, with a separate listener instance.
    view0 = Utils.findRequiredView(source, R.id.to_top_view, "field 'toTopView' and method 'onViewClicked'");
    activity.toTopView = Utils.castView(view0, R.id.to_top_view, "field 'toTopView'", TextView.class);
    toTopViewHolder = view0;
    view0.setOnClickListener(new GoodsListClickListener2(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.titleBlack = null;
    activity.titleText = null;
    activity.titleRightTv = null;
    activity.titleBox = null;
    activity.tab = null;
    activity.viewPager = null;
    activity.toTopView = null;

    // Removing the listeners drops the views' references to this binding and the activity, which
    // each listener holds.
    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
    toTopViewHolder.setOnClickListener(null);
    toTopViewHolder = null;
  }
}
