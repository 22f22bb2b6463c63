package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.widget.LazyViewPager;

/**
 * Binds MainActivity's pager, H5 box, tab bar and the four tab buttons, whose clicks go to
 * onViewClicked. unbind undoes all of it.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The tab buttons are kept so unbind can detach their listeners.
   */
  private View homeTabView;

  private View sortTabView;

  private View cartTabView;

  private View mineTabView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", LazyViewPager.class);
    target.h5Box = Utils.findRequiredViewAsType(source, R.id.main_h5_box, "field 'h5Box'", FrameLayout.class);
    target.tabBox = Utils.findRequiredViewAsType(source, R.id.main_tab_box, "field 'tabBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_tab_home, "field 'homeTab' and method 'onViewClicked'");
    target.homeTab = Utils.castView(view, R.id.main_tab_home, "field 'homeTab'", TextView.class);
    homeTabView = view;
    view.setOnClickListener(new MainActivityClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.main_tab_sort, "field 'sortTab' and method 'onViewClicked'");
    target.sortTab = Utils.castView(view, R.id.main_tab_sort, "field 'sortTab'", TextView.class);
    sortTabView = view;
    view.setOnClickListener(new MainActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.main_tab_cart, "field 'cartTab' and method 'onViewClicked'");
    target.cartTab = Utils.castView(view, R.id.main_tab_cart, "field 'cartTab'", TextView.class);
    cartTabView = view;
    view.setOnClickListener(new MainActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.main_tab_mine, "field 'mineTab' and method 'onViewClicked'");
    target.mineTab = Utils.castView(view, R.id.main_tab_mine, "field 'mineTab'", TextView.class);
    mineTabView = view;
    view.setOnClickListener(new MainActivityClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.h5Box = null;
    target.tabBox = null;
    target.homeTab = null;
    target.sortTab = null;
    target.cartTab = null;
    target.mineTab = null;

    homeTabView.setOnClickListener(null);
    homeTabView = null;
    sortTabView.setOnClickListener(null);
    sortTabView = null;
    cartTabView.setOnClickListener(null);
    cartTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
  }
}
