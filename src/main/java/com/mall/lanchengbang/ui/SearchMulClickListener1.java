/*
 * Forwards a debounced click on one of the multi-search screen's bound views to the activity's
 * shared onViewClicked, passing the view so it can tell which fired.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMulClickListener1 extends DebouncingOnClickListener {
  final SearchMulActivity_ViewBinding binding;

  final SearchMulActivity activity;

  SearchMulClickListener1(SearchMulActivity_ViewBinding binding, SearchMulActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
