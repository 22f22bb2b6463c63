/*
 * Binds SearchActivity's view fields to views in an inflated layout with Butter Knife's helpers.
 * The back arrow, the search button and the delete icon each get a click listener built with this
 * binding and the activity. Those three views are kept so unbind can remove their listeners;
 * unbind nulls every field it set and can run only once.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.widget.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private SearchActivity target;

  /**
   * Held only to detach the listener in unbind, like the next two fields.
   */
  private View viewBackClickView;

  private View searchViewClickView;

  private View ivDeleteClickView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description if the id is absent,
    // and castView does the same on a type mismatch.
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onViewClicked'");
    target.viewBack = Utils.castView(view, R.id.view_back, "field 'viewBack'", ImageView.class);
    viewBackClickView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    // liuhai is stored as a plain View, so no type check applies.
    target.liuhai = Utils.findRequiredView(source, R.id.liuhai, "field 'liuhai'");
    target.sortSearch = Utils.findRequiredViewAsType(source, R.id.sort_search, "field 'sortSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onViewClicked'");
    target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", TextView.class);
    searchViewClickView = view;
    view.setOnClickListener(new SearchSecondClickListener(this, target));
    // searchInput gets no click listener here; the activity watches its text itself.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.noSearchHistory = Utils.findRequiredViewAsType(source, R.id.no_search_history, "field 'noSearchHistory'", LinearLayout.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mTagHotLayout = Utils.findRequiredViewAsType(source, R.id.mTagHotLayout, "field 'mTagHotLayout'", TagFlowLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.searchRecorder = Utils.findRequiredViewAsType(source, R.id.search_recorder, "field 'searchRecorder'", LinearLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", RecyclerView.class);
    target.searchContentLayout = Utils.findRequiredViewAsType(source, R.id.search_content_layout, "field 'searchContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new SearchThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the old layout.
    target.viewBack = null;
    target.liuhai = null;
    target.sortSearch = null;
    target.searchView = null;
    target.searchInput = null;
    target.noSearchHistory = null;
    target.mTagFlowLayout = null;
    target.mTagHotLayout = null;
    target.tvHistory = null;
    target.tvHot = null;
    target.searchRecorder = null;
    target.searchContent = null;
    target.searchContentLayout = null;
    target.ivDelete = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // at objects made with this binding and the activity.
    viewBackClickView.setOnClickListener(null);
    viewBackClickView = null;
    searchViewClickView.setOnClickListener(null);
    searchViewClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
  }
}
