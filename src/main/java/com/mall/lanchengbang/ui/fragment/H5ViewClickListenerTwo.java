package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same routing as the other H5 listener: the clicked view goes to onViewClicked.
 */
class H5ViewClickListenerTwo extends DebouncingOnClickListener {
  final H5Fragment_ViewBinding binding;

  final H5Fragment fragment;

  H5ViewClickListenerTwo(H5Fragment_ViewBinding binding, H5Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
