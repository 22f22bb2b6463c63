/*
 * Binds H5WebActivity's header and container views: the constructor resolves each required id into
 * the activity's fields, and the back icon and the right-hand title text each get a debounced
 * listener holding this binding and the activity. unbind() nulls the activity's fields, then
 * detaches both listeners through the references kept here; the activity pointer is cleared first,
 * so it succeeds once only.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class H5WebActivity_ViewBinding implements Unbinder {
  private H5WebActivity activity;

  private View backView;
  private View rightView;

  @UiThread
  public H5WebActivity_ViewBinding(H5WebActivity activity, View source) {
    this.activity = activity;

    // The status bar is stored as a plain View, so no cast is performed.
    activity.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    activity.mTitleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'mTitleBox'", RelativeLayout.class);
    View view;
    // Fetched uncast first because this instance is also kept in backView and gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'mBack' and method 'onViewClicked'");
    activity.mBack = Utils.castView(view, R.id.title_black, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new H5WebClickListener(this, activity));
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitle'", TextView.class);
    View view0;
    view0 = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onViewClicked'");
    activity.titleRightTv = Utils.castView(view0, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    rightView = view0;
    view0.setOnClickListener(new H5WebBackClickListener(this, activity));
    // Last lookup; any missing id above throws before this point, leaving the binding half done.
    activity.mFlH5 = Utils.findRequiredViewAsType(source, R.id.fl_h5, "field 'mFlH5'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5WebActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mStatusBar = null;
    activity.mTitleBox = null;
    activity.mBack = null;
    activity.mTitle = null;
    activity.titleRightTv = null;
    activity.mFlH5 = null;

    // Detaching through the kept references works even though the activity's own fields were just
    // set to null.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
