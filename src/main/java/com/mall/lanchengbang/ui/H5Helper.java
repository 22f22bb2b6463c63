package com.mall.lanchengbang.ui;

import android.content.Intent;

/**
 * Opens an H5 route from places that have no BaseActivity at hand. Like BaseActivity.openH5, the
 * arguments travel through MyApplication's static fields and MainActivity shows the page.
 */
class H5Helper {

    /**
     * route is appended to the web base URL, value is handed to the page, and returnClass is where
     * the page's back leads.
     */
    static void openH5(String route, String value, Class returnClass) {
        MyApplication.mainActivityClass = returnClass;
        MyApplication.deviceId = route;
        MyApplication.pushAlias = value;
        MyApplication.pendingNavigation = "toH5";
        // Started from the application context, so it needs a new task.
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }
}
