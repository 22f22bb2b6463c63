package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

class HomeRecyclerScrollListener extends RecyclerView.OnScrollListener {
  final HomeFragment fragment;

  HomeRecyclerScrollListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // The total grows only while headers are added, so any scrolling that happens before then is
    // not counted. For example, an offset of 100 followed by dy = 30 gives 130, which is passed to
    // updateHeaderScroll. Scrolling back up gives a negative dy, which lowers the total.
    if (fragment.headersAdded) {
      fragment.offset = fragment.offset + dy;
      fragment.updateHeaderScroll(fragment.offset);
    }
  }
}
