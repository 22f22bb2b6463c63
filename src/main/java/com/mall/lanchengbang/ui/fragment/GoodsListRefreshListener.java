/*
 * Refresh handler for the fragment's carRefresh layout. It also clears the no-more-data flag, so
 * load-more works again after a short page, and hands the request to presenter.reload.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh resets page to 0 and reloads with the current keyword.
 */
class GoodsListRefreshListener implements OnRefreshListener {
  final GoodsListFragment fragment;

  GoodsListRefreshListener(GoodsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    fragment.page = 0;
    fragment.carRefresh.setNoMoreData(false);
    fragment.presenter.reload(fragment.keyword);
  }
}
