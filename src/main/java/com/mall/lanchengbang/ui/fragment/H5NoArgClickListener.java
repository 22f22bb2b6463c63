package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that calls the no-argument onViewClicked, so the clicked view is dropped.
 */
class H5NoArgClickListener extends DebouncingOnClickListener {
  final H5Fragment_ViewBinding binding;

  final H5Fragment fragment;

  H5NoArgClickListener(H5Fragment_ViewBinding binding, H5Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
