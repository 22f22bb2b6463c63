/*
 * A process-wide singleton that shows MallAlertDialog prompts and suppresses repeats. Each show
 * method ignores empty messages and any message equal to lastContent, then records the message
 * before showing. Button handlers reset lastContent to its initial value so the same text can show
 * again. title set through setTitle applies to later showDialog, showMessage and showConfirmDialog
 * calls, because this one instance is shared.
 */
package com.mall.lanchengbang.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mall.lanchengbang.widget.MallAlertDialog;

public class DialogHelper {

    public interface ButtonCallback {

        void onPositive();
        void onNegative();

    }

    /**
     * volatile so the double-checked locking in getInstance never exposes a partly built instance
     * to another thread.
     */
    private static volatile DialogHelper instance;

    private String title = "温馨提示";
    /**
     * Text of the message last shown. Button handlers set it back to this initial value.
     */
    private String lastContent = "lrd-Dialog";
    private String positiveText = "确定";
    private String negativeText = "取消";

    /**
     * Called by AlertCallbackWrapper, which lives outside this class but needs to clear the guard.
     */
    final void resetLastContent() {
        lastContent = "lrd-Dialog";
    }

    public static DialogHelper getInstance() {
        if(instance == null){
            synchronized (DialogHelper.class) {
                if(instance == null) {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }

    public DialogHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public void showDialog(Context context, String message, ButtonCallback callback) {

        // Example: showDialog(ctx, "A", cb) twice before any tap shows one dialog. After a button
        // tap resets lastContent, "A" can show again. The context check comes after this, so a
        // null context records nothing.
        if(TextUtils.isEmpty(message) || lastContent.equals(message)) {
            return;
        }

        if(context == null) return;
        lastContent = message;

        // false gives two buttons. Both handlers clear the guard before forwarding to callback.
        new MallAlertDialog(context,
                title, message,
                positiveText, negativeText,
                false, new MallAlertDialog.ButtonListener() {
                    @Override
                    public void onPositive() {
                        lastContent = "lrd-Dialog";
                        callback.onPositive();
                    }

                    @Override
                    public void onNegative() {
                        lastContent = "lrd-Dialog";
                        callback.onNegative();
                    }
                }).show();
    }

    public void showCustomDialog(Context context,
                                 String title, String message,
                                 String positiveBtn, String negativeBtn,
                                 boolean singleBtn, ButtonCallback callback) {

        if(TextUtils.isEmpty(message) || lastContent.equals(message)) {
            return;
        }

        if(context == null) return;
        lastContent = message;

        new MallAlertDialog(context,
                title, message,
                positiveBtn, negativeBtn,
                singleBtn, new MallAlertDialog.ButtonListener() {
                    @Override
                    public void onPositive() {
                        lastContent = "lrd-Dialog";
                        callback.onPositive();
                    }

                    @Override
                    public void onNegative() {
                        lastContent = "lrd-Dialog";
                        callback.onNegative();
                    }
                }).show();
    }

    public void showMessage(Context context, String message) {

        if(TextUtils.isEmpty(message) || lastContent.equals(message)) {
            return;
        }

        if(context == null) return;
        lastContent = message;

        // A single-button info dialog: the positive tap only clears the guard, and no callback is
        // involved.
        new MallAlertDialog(context,
                title, message,
                positiveText, "",
                true, new MallAlertDialog.ButtonListener() {
                    @Override
                    public void onPositive() {
                        lastContent = "lrd-Dialog";
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show();
    }

    /**
     * A single-button dialog with a custom button label; only the positive tap reaches the
     * callback.
     */
    public void showConfirmDialog(Context context, String message,
                                  String okTitle, final ButtonCallback callback) {

        if(TextUtils.isEmpty(message) || lastContent.equals(message)) {
            return;
        }

        if(context == null) return;
        lastContent = message;

        new MallAlertDialog(context,
                title, message,
                okTitle, "",
                true, new MallAlertDialog.ButtonListener() {
                    @Override
                    public void onPositive() {
                        lastContent = "lrd-Dialog";
                        callback.onPositive();
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show();
    }

    public void showTitledDialog(Context context,
                                 String mTitle, String message,
                                 String okTitle, ButtonCallback callback) {

        if(TextUtils.isEmpty(message) || lastContent.equals(message)) {
            return;
        }

        if(context == null) return;
        lastContent = message;

        // Uses the mTitle argument instead of the stored title. AlertCallbackWrapper clears the
        // guard and forwards positive taps only.
        new MallAlertDialog(context,
                mTitle, message,
                okTitle, "",
                true, new AlertCallbackWrapper(this,callback)).show();
    }

}
