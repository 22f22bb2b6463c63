/*
 * Connects one HttpDownloader download to AppUpdateManager and holds the progress bar created by
 * downloadApk. Progress and failure go to manager methods that post to its handler. Success
 * dismisses progressDialog directly, then schedules opening the file.
 */
package com.mall.lanchengbang.utils;

import android.widget.ProgressBar;

class DownloadTaskListener implements HttpDownloader.DownloadListener {
    @Override
    public void onSuccess(String filePath) {
        manager.progressDialog.dismiss();
        manager.onDownloadSuccess(filePath);
    }

    @Override
    public void onProgress(int progress) {
        manager.updateProgress(progress, progressBar);
    }

    @Override
    public void onFailure() {
        manager.onDownloadFailed();
    }

    DownloadTaskListener(AppUpdateManager mngr, ProgressBar pbar) {
        this.manager = mngr;
        this.progressBar = pbar;
    }

    final AppUpdateManager manager;
    final ProgressBar progressBar;
}
