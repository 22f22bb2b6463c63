/*
 * Forwards each debounced click to AboutActivity.onViewClicked, passing the tapped view so one
 * handler can tell which view fired.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener2 extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;

  final AboutActivity target;

  AboutClickListener2(AboutActivity_ViewBinding binding, AboutActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
