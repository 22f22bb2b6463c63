/*
 * Click handler for the layout's outside area: dismisses the dialog when autoDismiss is set and
 * calls no user listener.
 */
package com.mall.lanchengbang.dialog;

import android.view.View;

class OutsideClickListener implements View.OnClickListener {
    final CustomDialogBuilder dialog;

    OutsideClickListener(CustomDialogBuilder customDialogBuilder) {
        this.dialog = customDialogBuilder;
    }

    @Override
    public void onClick(View v) {
        if (dialog.autoDismiss) {
            dialog.dismiss();
        }
    }
}
