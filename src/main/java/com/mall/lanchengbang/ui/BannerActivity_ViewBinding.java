/*
 * Butter Knife view binding for BannerActivity. The constructor finds and casts each required view
 * into the activity's fields. Only the title back arrow gets a click listener, a
 * BannerClickListener, so that view alone is kept for unbind. unbind throws if it has already run,
 * then nulls the six view fields and detaches that one listener.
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

public class BannerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call sees null and throws.
   */
  private BannerActivity target;

  private View titleBlackView;

  @UiThread
  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    view.setOnClickListener(new BannerClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // findRequiredViewAsType both finds and casts the view. A view that is missing or of the wrong
    // type fails here, at bind time.
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerActivity target = this.target;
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
