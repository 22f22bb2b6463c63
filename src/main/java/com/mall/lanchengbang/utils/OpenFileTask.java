/*
 * Posted to AppUpdateManager's handler after a successful download; passes the manager's activity
 * and the file path to FileOpener.open. Any exception is logged with the path instead of
 * propagating out of run.
 */
package com.mall.lanchengbang.utils;

import android.util.Log;

class OpenFileTask implements Runnable {
    final AppUpdateManager manager;
    final String filePath;

    OpenFileTask(AppUpdateManager mgr, String path) {
        this.manager = mgr;
        this.filePath = path;
    }

    @Override
    public void run() {
        try {
            FileOpener.open(manager.activity, filePath);
        } catch (Exception e) {
            Log.e("OpenFileTask", "Unable to open file: " + filePath, e);
        }
    }
}
