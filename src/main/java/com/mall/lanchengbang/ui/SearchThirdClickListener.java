/*
 * Passes a debounced click on to SearchActivity.onViewClicked together with the tapped view so the
 * activity can choose the action.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchThirdClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity target;

  SearchThirdClickListener(SearchActivity_ViewBinding binding, SearchActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
