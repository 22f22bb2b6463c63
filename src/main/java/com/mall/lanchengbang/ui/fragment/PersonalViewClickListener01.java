package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes its view to PersonalFragment.onViewClicked, like the other numbered
 * listeners.
 */
class PersonalViewClickListener01 extends DebouncingOnClickListener {
  final PersonalFragment_ViewBinding binding;

  final PersonalFragment fragment;

  PersonalViewClickListener01(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
