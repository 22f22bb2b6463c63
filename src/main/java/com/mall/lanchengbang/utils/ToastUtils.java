/*
 * A singleton holding one Toast, so repeated showToast calls change the text of the same toast
 * instead of queuing new ones. cancel() hides and discards both the toast and the instance, so the
 * next getInstance builds a fresh one.
 */
package com.mall.lanchengbang.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private Toast toast;
    private static ToastUtils instance = null;

    @SuppressLint("ShowToast")
    private ToastUtils(Context context) {
        // The application context keeps the long-lived singleton from holding on to the caller's
        // Activity.
        toast = Toast.makeText(context.getApplicationContext(), null, Toast.LENGTH_SHORT);
    }

    /**
     * The context is used only when no instance exists yet; later calls ignore it.
     */
    public synchronized static ToastUtils getInstance(final Context context) {
        if (instance == null) {
            instance = new ToastUtils(context);
        }
        return instance;
    }

    public void showToast(int resId) {
        toast.setText(resId);
        toast.show();
    }

    public void showToast(String text) {
        toast.setText(text);
        toast.show();
    }

    public void cancel(){
        if(toast != null) {
            toast.cancel();
            toast = null;
        }
        instance = null;
    }

}
