package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that hands the clicked view to the fragment's onViewClicked.
 */
class H5ViewClickListener extends DebouncingOnClickListener {
  final H5Fragment_ViewBinding binding;

  final H5Fragment fragment;

  H5ViewClickListener(H5Fragment_ViewBinding binding, H5Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
