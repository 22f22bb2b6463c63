/*
 * Butter Knife click listener that passes the clicked view on to SearchMulActivity.onViewClicked.
 * Its debouncing base class ignores rapid repeat clicks.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMulViewClickListener extends DebouncingOnClickListener {
  final SearchMulActivity_ViewBinding binding;
  final SearchMulActivity activity;

  SearchMulViewClickListener(SearchMulActivity_ViewBinding binding, SearchMulActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
