/*
 * Connects HomeFragment's view fields to the inflated layout and later cuts them loose. The
 * constructor finds each required id in source and casts it where the field has a narrower type.
 * It also puts a HomeViewClickListener on the search layout. unbind nulls every field and removes
 * that listener. It may run once only, because a second call throws IllegalStateException.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener it attaches.
   */
  private View layoutSearchView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tView = Utils.findRequiredView(source, R.id.t_view, "field 'tView'");
    target.mHomeBg = Utils.findRequiredView(source, R.id.home_bg, "field 'mHomeBg'");
    target.mHead = Utils.findRequiredViewAsType(source, R.id.mHead, "field 'mHead'", LinearLayout.class);
    target.mMessageBtn = Utils.findRequiredViewAsType(source, R.id.mMessageBtn, "field 'mMessageBtn'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    View view;
    // The message names both the field and the click method, so a missing layout_search view is
    // reported for both.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new HomeViewClickListener(this, target));
    target.tvYouXuan = Utils.findRequiredViewAsType(source, R.id.tv_youxuan, "field 'tvYouXuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tView = null;
    target.mHomeBg = null;
    target.mHead = null;
    target.mMessageBtn = null;
    target.mRecyclerView = null;
    target.mRefresh = null;
    target.layoutSearch = null;
    target.tvYouXuan = null;

    // Removed so the view no longer holds the listener, which refers back to this binding and the
    // fragment.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
