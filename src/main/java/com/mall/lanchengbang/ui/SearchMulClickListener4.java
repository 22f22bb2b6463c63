/*
 * Sends a debounced click from one more multi-search view to the activity's onViewClicked;
 * ButterKnife's base class drops repeat clicks until this one is handled.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMulClickListener4 extends DebouncingOnClickListener {
  final SearchMulActivity_ViewBinding binding;

  final SearchMulActivity activity;

  SearchMulClickListener4(SearchMulActivity_ViewBinding binding, SearchMulActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
