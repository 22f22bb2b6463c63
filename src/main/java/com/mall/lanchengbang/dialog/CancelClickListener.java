/*
 * Click handler for the dialog's negative button: it dismisses first when autoDismiss is set, then
 * runs the caller's cancel listener if one is set.
 */
package com.mall.lanchengbang.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CustomDialogBuilder dialog;

    CancelClickListener(CustomDialogBuilder customDialogBuilder) {
        this.dialog = customDialogBuilder;
    }

    @Override
    public void onClick(View v) {
        if (dialog.autoDismiss) {
            dialog.dismiss();
        }

        if (dialog.cancelListener != null) {
            dialog.cancelListener.onClick(v);
        }
    }
}
