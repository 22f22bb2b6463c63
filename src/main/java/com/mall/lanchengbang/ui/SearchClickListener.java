/*
 * Forwards debounced clicks to SearchActivity.onViewClicked with the tapped view, so one handler
 * can tell which view fired.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity target;

  SearchClickListener(SearchActivity_ViewBinding binding, SearchActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
