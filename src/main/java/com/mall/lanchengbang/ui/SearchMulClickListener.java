/*
 * Relays a debounced click and its view to SearchMulActivity.onViewClicked, letting the activity's
 * single handler branch on the tapped view.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMulClickListener extends DebouncingOnClickListener {
  final SearchMulActivity_ViewBinding binding;

  final SearchMulActivity target;

  SearchMulClickListener(SearchMulActivity_ViewBinding binding, SearchMulActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
