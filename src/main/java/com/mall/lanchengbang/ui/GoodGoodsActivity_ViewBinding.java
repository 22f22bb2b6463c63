/*
 * Binds GoodGoodsActivity's view fields to a laid-out tree: the constructor finds each required
 * view by id, casts it and assigns it, and puts a debounced listener on the back icon. unbind()
 * reverses this by nulling the fields and removing the listener, and can run only once.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodGoodsActivity_ViewBinding implements Unbinder {
  private GoodGoodsActivity activity;

  private View ivBackView;

  @UiThread
  public GoodGoodsActivity_ViewBinding(GoodGoodsActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws if the id is absent or the view has the wrong type, so a layout
    // missing any of these fails at bind time rather than later with a null field.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
    activity.tView = Utils.findRequiredView(source, R.id.t_view, "field 'tView'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind() can still reach the back icon after the activity's field is nulled.
    ivBackView = view;
    view.setOnClickListener(new GoodGoodsClickListener(this, activity));
    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ImageView.class);
    activity.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodGoodsActivity activity = this.activity;
    // The activity pointer is cleared before the fields, so a second unbind() lands here and
    // throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;
    activity.srlFresh = null;
    activity.tView = null;
    activity.ivBack = null;
    activity.title = null;
    activity.tvDes = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
