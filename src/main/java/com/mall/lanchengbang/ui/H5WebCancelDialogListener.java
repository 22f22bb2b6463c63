package com.mall.lanchengbang.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Opens image picking through the activity's imagePicker, then dismisses the dialog.
 */
class H5WebCancelDialogListener implements View.OnClickListener {
    final H5WebActivity activity;
    final Dialog dialog;

    H5WebCancelDialogListener(H5WebActivity H5WebActivity, Dialog dialog) {
        activity = H5WebActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.imagePicker.pickImage();
        dialog.dismiss();
    }
}
