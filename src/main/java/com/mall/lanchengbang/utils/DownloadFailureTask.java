/*
 * Posted to AppUpdateManager's handler when a download fails: closes the progress dialog if it is
 * still showing, then shows a failure toast on the manager's activity.
 */
package com.mall.lanchengbang.utils;

import android.widget.Toast;

class DownloadFailureTask implements Runnable {
    @Override public void run() {
        if(manager.progressDialog != null && manager.progressDialog.isShowing()) {
            manager.progressDialog.dismiss();
        }
        Toast.makeText(manager.activity, "下载失败!", Toast.LENGTH_SHORT).show();
    }
    DownloadFailureTask(AppUpdateManager manager) { this.manager = manager; }
    final AppUpdateManager manager;
}
