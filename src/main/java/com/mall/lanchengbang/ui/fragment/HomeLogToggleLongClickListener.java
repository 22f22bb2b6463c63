package com.mall.lanchengbang.ui.fragment;

import android.util.Log;
import android.view.View;

import com.mall.lanchengbang.utils.Constants;

class HomeLogToggleLongClickListener implements View.OnLongClickListener {
  final HomeFragment fragment;

  HomeLogToggleLongClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onLongClick(View view) {
    // The value is logged before the flip, so the entry shows the old state.
    Log.e("TAG", "此时的 log " + Constants.debugLog);
    if (Constants.debugLog) {
      Constants.debugLog = false;
    } else {
      Constants.debugLog = true;
    }
    // Returning false leaves the long press unconsumed, so other handlers for the view still
    // receive it.
    return false;
  }
}
