package com.mall.lanchengbang.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Starts the camera through the activity's imagePicker, then dismisses the dialog.
 */
class H5WebConfirmDialogListener implements View.OnClickListener {
    final H5WebActivity activity;
    final Dialog dialog;

    H5WebConfirmDialogListener(H5WebActivity H5WebActivity, Dialog dialog) {
        activity = H5WebActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.imagePicker.takePhoto();
        dialog.dismiss();
    }
}
