/*
 * Handles SearchActivity's clear-history dialog. A positive answer deletes all stored history
 * through SearchHistoryDao, empties the in-memory list, refreshes the adapter, and hides the
 * history title and delete icon. A negative answer does nothing.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import com.mall.lanchengbang.model.SearchHistoryDao;
import com.mall.lanchengbang.utils.DialogHelper;

class SearchClearDialogListener implements DialogHelper.ButtonCallback {
  final SearchActivity searchActivity;

  SearchClearDialogListener(SearchActivity searchActivity) {
    this.searchActivity = searchActivity;
  }

  @Override
  public void onPositive() {
    new SearchHistoryDao(searchActivity.activity).clearAll();
    // The stored history and the list are cleared together, so the adapter refresh that follows
    // shows no entries.
    searchActivity.historyList.clear();
    searchActivity.historyAdapter.notifyDataChanged();
    searchActivity.tvHistory.setVisibility(View.GONE);
    searchActivity.ivDelete.setVisibility(View.GONE);
  }

  @Override
  public void onNegative() {
  }
}
