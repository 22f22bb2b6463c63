/*
 * Listens on both dialog buttons but only calls the owning DialogHelper's resetLastContent, with
 * no callback to forward to.
 */
package com.mall.lanchengbang.utils;

import com.mall.lanchengbang.widget.MallAlertDialog;

class DismissOnlyListener implements MallAlertDialog.ButtonListener {
    final DialogHelper owner;

    DismissOnlyListener(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        this.owner.resetLastContent();
    }

    @Override
    public void onNegative() {
        this.owner.resetLastContent();
    }
}
