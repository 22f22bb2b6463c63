/*
 * Wraps a DialogHelper.ButtonCallback as a MallAlertDialog button listener for showTitledDialog. A
 * positive click first clears the helper's duplicate-message guard and then forwards to the
 * callback; negative clicks are ignored.
 */
package com.mall.lanchengbang.utils;

import com.mall.lanchengbang.widget.MallAlertDialog;

class AlertCallbackWrapper implements MallAlertDialog.ButtonListener {
    final DialogHelper.ButtonCallback callback;

    AlertCallbackWrapper(DialogHelper helper, DialogHelper.ButtonCallback cb) {
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public void onPositive() {
        helper.resetLastContent();
        callback.onPositive();
    }

    @Override public void onNegative() {}

    final DialogHelper helper;
}
