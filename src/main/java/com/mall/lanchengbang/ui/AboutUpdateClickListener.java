/*
 * Click listener for the update prompt; what it does depends on whether the stored update response
 * marks the update as forced.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import com.mall.lanchengbang.bean.UpdateBean;
import com.mall.lanchengbang.utils.AppUpdateManager;

class AboutUpdateClickListener implements View.OnClickListener {
  final AboutActivity activity;

  final UpdateBean updateBean;

  final AppUpdateManager updater;

  AboutUpdateClickListener(AboutActivity activity, UpdateBean updateBean,
      AppUpdateManager updater) {
    this.activity = activity;
    this.updateBean = updateBean;
    this.updater = updater;
  }

  @Override
  public void onClick(View v) {
    // For an optional update, only the update dialog is dismissed. For a forced update, the whole
    // activity finishes, so the prompt cannot simply be closed.
    if (!updateBean.getResultMap().isForceUpdate()) {
      updater.dismissUpdateDialog();
    } else {
      activity.finish();
    }
  }
}
