/*
 * Butter Knife view binding for AboutActivity. The constructor looks up each required view in the
 * source tree, stores it in the activity's fields, and hooks the back, update and phone views to
 * click listener objects. It keeps those three views so that unbind can detach their listeners.
 * unbind clears the target first, so calling it twice throws; then it nulls every view field and
 * removes the listeners.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and the check at the start of unbind relies on that.
   */
  private AboutActivity target;

  private View titleBlackView;

  private View layoutUpdateView;

  private View layoutPhoneView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error Butter
    // Knife raises when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    view.setOnClickListener(
        new AboutClickListener(this, target));
    // Views with no click handling are found and cast in a single call.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_update, "field 'layoutUpdate' and method 'onViewClicked'");
    target.layoutUpdate = Utils.castView(view, R.id.layout_update, "field 'layoutUpdate'", LinearLayout.class);
    layoutUpdateView = view;
    view.setOnClickListener(new AboutBackClickListener(this, target));
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onViewClicked'");
    target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    layoutPhoneView = view;
    view.setOnClickListener(new AboutClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.titleBox = null;
    target.tvVersion = null;
    target.layoutUpdate = null;
    target.tvPhone = null;
    target.layoutPhone = null;

    // Each listener is removed from its kept view, so the views no longer reference the binding or
    // the activity.
    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
    layoutUpdateView.setOnClickListener(null);
    layoutUpdateView = null;
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
  }
}
