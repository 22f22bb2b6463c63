/*
 * Passes both dialog buttons on to a DialogHelper.ButtonCallback, in each case calling the owning
 * helper's resetLastContent first and then the callback's matching onPositive or onNegative.
 */
package com.mall.lanchengbang.utils;

import com.mall.lanchengbang.widget.MallAlertDialog;

class DialogDismissCallbackAlt implements MallAlertDialog.ButtonListener {
    final DialogHelper owner;
    final DialogHelper.ButtonCallback callback;

    DialogDismissCallbackAlt(DialogHelper owner, DialogHelper.ButtonCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onPositive() {
        this.owner.resetLastContent();
        this.callback.onPositive();
    }

    @Override
    public void onNegative() {
        this.owner.resetLastContent();
        this.callback.onNegative();
    }
}
