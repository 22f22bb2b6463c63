/*
 * Handles only the positive button: it calls the owner's resetLastContent and then the callback's
 * onPositive. A negative press does nothing and leaves the owner's state alone.
 */
package com.mall.lanchengbang.utils;

import com.mall.lanchengbang.widget.MallAlertDialog;

class PositiveOnlyListener implements MallAlertDialog.ButtonListener {
    final DialogHelper owner;
    final DialogHelper.ButtonCallback callback;

    PositiveOnlyListener(DialogHelper owner, DialogHelper.ButtonCallback callback) {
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
    }
}
