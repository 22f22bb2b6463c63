/*
 * Handles the positive button of the H5 dialog: it calls the fragment's imagePicker.takePhoto()
 * and then dismisses the dialog.
 */
package com.mall.lanchengbang.ui.fragment;

import android.app.Dialog;
import android.view.View;

class H5PositiveClickListener implements View.OnClickListener {
    final H5Fragment fragment;
    final Dialog dialog;

    H5PositiveClickListener(H5Fragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.imagePicker.takePhoto();
        // The dialog closes only after the camera call has returned.
        dialog.dismiss();
    }
}
