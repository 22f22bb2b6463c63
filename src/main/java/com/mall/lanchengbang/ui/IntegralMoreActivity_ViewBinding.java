/*
 * Binds IntegralMoreActivity's views from the inflated layout, fills its view fields and routes
 * taps on the back icon, the right title text and the month row to onViewClicked. The constructor
 * runs on the UI thread; unbind reverses it once, clearing the activity fields and detaching the
 * three click listeners it kept references to.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralMoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private IntegralMoreActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * own fields have been cleared.
   */
  private View viewTitleBlack;

  private View viewTitleRightTv;

  private View viewLayoutShow;

  @UiThread
  public IntegralMoreActivity_ViewBinding(final IntegralMoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so a
    // layout mismatch fails at bind time.
    target.tView = Utils.findRequiredView(source, R.id.t_view, "field 'tView'");
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    viewTitleBlack = view;
    // Debounced listener: a tap arriving while another is still being handled is dropped, and the
    // view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onViewClicked'");
    target.titleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    viewTitleRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    // Views with no click handler are looked up and cast in one step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'recyclerView'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_imte_more_icon, "field 'ivIcon'", ImageView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_imte_more_time, "field 'ivTime'", TextView.class);
    target.tvGot = Utils.findRequiredViewAsType(source, R.id.tv_imte_more_ysd, "field 'tvGot'", TextView.class);
    target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tv_imte_more_sy, "field 'tvUsage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_show, "field 'layoutShow' and method 'onViewClicked'");
    target.layoutShow = Utils.castView(view, R.id.layout_show, "field 'layoutShow'", RelativeLayout.class);
    viewLayoutShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMoreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tView = null;
    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.titleBox = null;
    target.recyclerView = null;
    target.srlFresh = null;
    target.ivIcon = null;
    target.ivTime = null;
    target.tvGot = null;
    target.tvUsage = null;
    target.layoutShow = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity through
    // target.
    viewTitleBlack.setOnClickListener(null);
    viewTitleBlack = null;
    viewTitleRightTv.setOnClickListener(null);
    viewTitleRightTv = null;
    viewLayoutShow.setOnClickListener(null);
    viewLayoutShow = null;
  }
}
