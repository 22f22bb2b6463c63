package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.listener.RefreshListenerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

class HomeRefreshMovingListener implements RefreshListenerAdapter.MoveListener {
  final HomeFragment fragment;

  HomeRefreshMovingListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
      int headerHeight, int maxDragHeight) {
  }

  @Override
  public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent,
      int offset, int footerHeight, int maxDragHeight) {
    // The alpha is the inverse of the drag percent. A percent of 0 leaves the header opaque, 0.25
    // gives 0.75, and 1 makes it fully transparent.
    fragment.mHead.setAlpha(1.f - percent);
  }
}
