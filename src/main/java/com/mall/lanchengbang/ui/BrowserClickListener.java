/*
 * Forwards a debounced click to BrowserActivity.onViewClicked, which takes no view, so every bound
 * view gets the same action.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrowserClickListener extends DebouncingOnClickListener {
  final BrowserActivity_ViewBinding binding;

  final BrowserActivity target;

  BrowserClickListener(BrowserActivity_ViewBinding binding, BrowserActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
