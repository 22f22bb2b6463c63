/*
 * Handles the negative button of the H5 dialog: it calls the fragment's imagePicker.pickImage()
 * and then dismisses the dialog.
 */
package com.mall.lanchengbang.ui.fragment;

import android.app.Dialog;
import android.view.View;

class H5NegativeClickListener implements View.OnClickListener {
    final H5Fragment fragment;
    final Dialog dialog;

    H5NegativeClickListener(H5Fragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.imagePicker.pickImage();
        // The dialog closes only after the picker call has returned.
        dialog.dismiss();
    }
}
