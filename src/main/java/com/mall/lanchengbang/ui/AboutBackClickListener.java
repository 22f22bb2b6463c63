/*
 * Hands each debounced click on a view wired by AboutActivity_ViewBinding straight to
 * AboutActivity.onViewClicked, so one activity method handles every bound view of that screen.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutBackClickListener extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity activity;

  AboutBackClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
