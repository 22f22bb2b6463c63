package com.mall.lanchengbang.utils;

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
        }
    }
}
