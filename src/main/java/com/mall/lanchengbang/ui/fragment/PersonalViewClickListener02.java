package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Identical to the other numbered listeners: the clicked view goes to
 * PersonalFragment.onViewClicked.
 */
class PersonalViewClickListener02 extends DebouncingOnClickListener {
  final PersonalFragment_ViewBinding binding;

  final PersonalFragment fragment;

  PersonalViewClickListener02(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
