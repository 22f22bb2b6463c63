/*
 * Handler for MainActivity whose every delivered message clears the static
 * MainActivity.exitPending flag, whatever the message holds.
 */
package com.mall.lanchengbang.ui;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainActivity activity;
    MainHandler(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainActivity.exitPending = false;
    }
}
