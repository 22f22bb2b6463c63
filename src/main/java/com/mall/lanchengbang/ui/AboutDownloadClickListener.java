/*
 * Click listener that starts the app update download by passing AppUpdateManager.startUpdate the
 * version URL from the update response it was given at construction.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import com.mall.lanchengbang.bean.UpdateBean;
import com.mall.lanchengbang.utils.AppUpdateManager;

class AboutDownloadClickListener implements View.OnClickListener {
  final AboutActivity activity;

  final AppUpdateManager updater;

  final UpdateBean updateBean;

  AboutDownloadClickListener(AboutActivity activity, AppUpdateManager updater,
      UpdateBean updateBean) {
    this.activity = activity;
    this.updater = updater;
    this.updateBean = updateBean;
  }

  @Override
  public void onClick(View v) {
    // The URL is read from the stored bean when the click happens, so getResultMap() must return a
    // result by then.
    updater.startUpdate(updateBean.getResultMap().getVersionUrl());
  }
}
