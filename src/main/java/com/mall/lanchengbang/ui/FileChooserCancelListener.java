package com.mall.lanchengbang.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Cancelling sends null to the pending chooser callback so the WebView stops waiting. Only one
 * callback is answered, and filePathCallback is checked first.
 */
class FileChooserCancelListener implements View.OnClickListener {
    final H5WebActivity activity;
    final Dialog dialog;

    FileChooserCancelListener(H5WebActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        } else if (activity.filePathCallbacks != null) {
            activity.filePathCallbacks.onReceiveValue(null);
        }
        dialog.dismiss();
    }
}
