/*
 * Hands a debounced click from another bound view of the multi-search screen to the activity's
 * single onViewClicked, with the view as its argument.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMulClickListener2 extends DebouncingOnClickListener {
  final SearchMulActivity_ViewBinding binding;

  final SearchMulActivity activity;

  SearchMulClickListener2(SearchMulActivity_ViewBinding binding, SearchMulActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
