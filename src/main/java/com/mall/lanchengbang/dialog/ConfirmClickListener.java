/*
 * Click handler for the positive button that only forwards to the caller's confirm listener;
 * unlike cancel, it never dismisses, whatever autoDismiss says.
 */
package com.mall.lanchengbang.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CustomDialogBuilder dialog;

    ConfirmClickListener(CustomDialogBuilder customDialogBuilder) {
        this.dialog = customDialogBuilder;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onClick(v);
        }
    }
}
