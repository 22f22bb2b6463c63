/*
 * Forwards MallAlertDialog button presses to a DialogHelper.ButtonCallback, and on either button
 * first calls the owner's resetLastContent and then the matching callback method.
 */
package com.mall.lanchengbang.utils;

import com.mall.lanchengbang.widget.MallAlertDialog;

class DialogDismissCallback implements MallAlertDialog.ButtonListener {
    final DialogHelper owner;
    final DialogHelper.ButtonCallback callback;

    DialogDismissCallback(DialogHelper owner, DialogHelper.ButtonCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onPositive() {
        // The owner is reset before the callback runs, so the callback sees the cleared state.
        this.owner.resetLastContent();
        this.callback.onPositive();
    }

    @Override
    public void onNegative() {
        this.owner.resetLastContent();
        this.callback.onNegative();
    }
}
