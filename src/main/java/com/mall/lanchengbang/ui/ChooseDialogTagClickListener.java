/*
 * Handles a tap on a tag in the dialog's flow layout by calling the activity's tag adapter
 * updateFlag with 1 and the tapped position.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import com.mall.lanchengbang.widget.FlowLayout;
import com.mall.lanchengbang.widget.TagFlowLayout;

class ChooseDialogTagClickListener implements TagFlowLayout.OnTagClickListener {
  final ChooseDialogActivity activity;

  ChooseDialogTagClickListener(ChooseDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTagClick(View view, int position, FlowLayout parent) {
    this.activity.tagAdapter.updateFlag(1, position);
    // Returning false reports the tap to the flow layout as not consumed.
    return false;
  }
}
