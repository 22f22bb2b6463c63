/*
 * Posted by AppUpdateManager.updateProgress to its handler; sets the bar to the given percent on
 * the handler's thread and skips a null bar.
 */
package com.mall.lanchengbang.utils;

import android.widget.ProgressBar;

class ProgressUpdateTask implements Runnable {
    final AppUpdateManager manager;
    final ProgressBar progressBar;
    final int progress;

    ProgressUpdateTask(AppUpdateManager mgr, ProgressBar pbar, int val) {
        this.manager = mgr;
        this.progressBar = pbar;
        this.progress = val;
    }

    @Override
    public void run() {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
