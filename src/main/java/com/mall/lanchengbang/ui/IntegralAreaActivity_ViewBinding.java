/*
 * Binds IntegralAreaActivity's title bar, grid and refresh layout: the constructor looks up each
 * required id, casts it and assigns the activity's field, and the back icon and right-hand title
 * text each get a debounced listener built with this binding and the activity. References to those
 * two views are kept here so unbind() can remove the listeners after the activity's fields are
 * nulled. unbind() drops the activity pointer first, making any repeat call throw.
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

public class IntegralAreaActivity_ViewBinding implements Unbinder {
  private IntegralAreaActivity activity;

  private View titleBlackView;
  private View titleRightView;

  @UiThread
  public IntegralAreaActivity_ViewBinding(IntegralAreaActivity activity, View source) {
    this.activity = activity;

    // Stored without a cast, as a plain View.
    activity.tView = Utils.findRequiredView(source, R.id.t_view, "field 'tView'");
    View view;
    // The uncast view is kept so unbind() can later detach the back icon's listener.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    activity.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    view.setOnClickListener(new IntegralAreaClickListener(this, activity));
    activity.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    View view0;
    view0 = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onViewClicked'");
    activity.titleRightTv = Utils.castView(view0, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    titleRightView = view0;
    // A distinct listener class serves the right-hand title text.
    view0.setOnClickListener(new IntegralAreaBackClickListener(this, activity));
    activity.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAreaActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tView = null;
    activity.titleBlack = null;
    activity.titleText = null;
    activity.titleRightTv = null;
    activity.titleBox = null;
    activity.recyclerView = null;
    activity.srlFresh = null;

    // With the listeners removed, the views no longer reach this binding or the activity.
    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
