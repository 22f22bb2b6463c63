/*
 * Handles SearchMulActivity's clear dialog. A positive answer deletes all stored history through
 * SearchHistoryDao, empties historyList, refreshes the tag adapter, and hides the history title
 * and delete icon. A negative answer leaves everything as it is.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import com.mall.lanchengbang.model.SearchHistoryDao;
import com.mall.lanchengbang.utils.DialogHelper;

class SearchMulClearDialogListener implements DialogHelper.ButtonCallback {
  final SearchMulActivity searchMulActivity;

  SearchMulClearDialogListener(SearchMulActivity searchMulActivity) {
    this.searchMulActivity = searchMulActivity;
  }

  @Override
  public void onPositive() {
    new SearchHistoryDao(searchMulActivity.activity).clearAll();
    // The list is emptied before notifyDataChanged so the tag adapter redraws with no entries
    // left.
    searchMulActivity.historyList.clear();
    searchMulActivity.historyTagAdapter.notifyDataChanged();
    searchMulActivity.tvHistory.setVisibility(View.GONE);
    searchMulActivity.ivDelete.setVisibility(View.GONE);
  }

  @Override
  public void onNegative() {
  }
}
