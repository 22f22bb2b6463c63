package com.mall.lanchengbang.ui.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Cancelling sends null to the pending chooser callback so the WebView stops waiting. Only one
 * callback is answered, and mUploadCallbackBelow is checked first.
 */
class H5FileChooserCancelListener implements View.OnClickListener {
    final H5Fragment fragment;
    final Dialog dialog;

    H5FileChooserCancelListener(H5Fragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mUploadCallbackBelow != null) {
            fragment.mUploadCallbackBelow.onReceiveValue(null);
        } else if (fragment.mUploadCallbackAboveL != null) {
            fragment.mUploadCallbackAboveL.onReceiveValue(null);
        }
        dialog.dismiss();
    }
}
