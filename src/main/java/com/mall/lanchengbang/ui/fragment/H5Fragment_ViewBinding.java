/*
 * Binds H5Fragment's title bar and content views from the inflated layout. It wires three
 * clickable views, title_black, title_right_tv and tv, each with its own listener object holding
 * this binding and the fragment. The status bar, title box, title text and fl_h5 container are
 * assigned without listeners. unbind clears every assigned fragment field and then removes the
 * three listeners through the kept view references. It works once and throws IllegalStateException
 * on a repeat call.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H5Fragment_ViewBinding implements Unbinder {
  private H5Fragment target;

  private View backView;

  private View titleRightView;

  private View tvView;

  @UiThread
  public H5Fragment_ViewBinding(final H5Fragment target, View source) {
    this.target = target;

    // The single local view is reused for each clickable lookup. Each result is therefore copied
    // into its own field before the next lookup overwrites it.
    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    target.mTitleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'mTitleBox'", RelativeLayout.class);
    // The description string names both the field and the click method. findRequiredView puts it
    // into the exception message when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.title_black, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new H5ViewClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onViewClicked'");
    target.titleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new H5ViewClickListenerTwo(this, target));
    target.mFlH5 = Utils.findRequiredViewAsType(source, R.id.fl_h5, "field 'mFlH5'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", Button.class);
    tvView = view;
    view.setOnClickListener(new H5NoArgClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTitleBox = null;
    target.mBack = null;
    target.mTitle = null;
    target.titleRightTv = null;
    target.mFlH5 = null;
    target.tv = null;

    // Listeners are removed through the saved views because the fragment's matching fields were
    // nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    tvView.setOnClickListener(null);
    tvView = null;
  }
}
