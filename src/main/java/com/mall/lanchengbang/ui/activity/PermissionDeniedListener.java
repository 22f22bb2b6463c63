/*
 * Button callback for the permission-denied dialog: the positive button finishes the loading
 * screen and kills this app's process, and the negative button does nothing.
 */
package com.mall.lanchengbang.ui.activity;

import com.mall.lanchengbang.utils.DialogHelper;

class PermissionDeniedListener implements DialogHelper.ButtonCallback {
    final LoadingActivity activity;

    PermissionDeniedListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onNegative() {

    }
}
