/*
 * Sends each debounced click with its view to SearchActivity.onViewClicked, the shared handler for
 * the views bound here.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchSecondClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity target;

  SearchSecondClickListener(SearchActivity_ViewBinding binding, SearchActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
