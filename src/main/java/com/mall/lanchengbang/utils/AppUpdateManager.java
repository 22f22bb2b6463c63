/*
 * Runs the app update flow: a configurable prompt dialog, then either a browser download (API 26
 * and up) or an in-app APK download with a progress dialog. Download events arrive through
 * DownloadTaskListener on OkHttp's thread. They are posted to this object's handler as
 * ProgressUpdateTask, DownloadFailureTask and OpenFileTask, and those tasks read activity and
 * progressDialog from here. showUpdateDialog must run before startUpdate or dismissUpdateDialog,
 * because both dereference updateDialog.
 */
package com.mall.lanchengbang.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.dialog.CustomDialogBuilder;

public class AppUpdateManager {

    Activity activity;
    public CustomDialogBuilder updateDialog;
    /**
     * Last percent posted to the UI. Many 1 KB chunks that round to the same percent therefore
     * cause a single post.
     */
    private int lastProgress = 0;
    /**
     * Bound to the looper of the thread that constructs this manager; all UI changes from download
     * callbacks go through it.
     */
    private Handler handler = new Handler();

    public AlertDialog progressDialog;

    public AppUpdateManager(Activity activity) {
        this.activity = activity;
    }

    final void onDownloadFailed() {
        Runnable task = new DownloadFailureTask(this);
        handler.post(task);
    }

    final void onDownloadSuccess(String filePath) {
        // The downloaded file is opened 200 ms after success is reported, via OpenFileTask on the
        // handler.
        handler.postDelayed(new OpenFileTask(this, filePath), 200L);
    }

    public void showUpdateDialog(String title, String content, String confirmBtn,
                                 final String cancelBtn, boolean needUpdate,
                                 String btnLink,final View.OnClickListener confirmListener, final View.OnClickListener cancelListener) {



        if(activity == null) return;

        updateDialog = new CustomDialogBuilder(activity);
        // For a forced update (needUpdate true), auto-dismiss and outside-touch cancel are turned
        // off, and after show() the dialog is also made non-cancelable.
        updateDialog.setAutoDismiss(!needUpdate);
        updateDialog.setCanceledOnTouchOutside(!needUpdate);
        updateDialog.setTitle(title);                           //自定义设置标题
        updateDialog.setMessage(content);                             //自定义设置内容
        updateDialog.setMessageGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);//设置文本内容的位置
        updateDialog.setPositiveText(confirmBtn);
        updateDialog.setNegativeText(cancelBtn);
        updateDialog.setButtonHeight((int) ScreenUtils.dpToPx(50));
        updateDialog.setButtonsVisible(true);
        updateDialog.setPositiveListener(confirmListener);
        updateDialog.setNegativeListener(cancelListener);
        updateDialog.show();

        if(needUpdate) {
            updateDialog.setCancelable(false);
        }
    }

    public void dismissUpdateDialog() {
        updateDialog.dismiss();
    }

    public void downloadApk(Activity activity, String title, String fileUrl) {
        // The failure toast uses the field this.activity, not the parameter, because the parameter
        // may be the null value being rejected.
        if (activity == null || TextUtils.isEmpty(fileUrl)) {
            Toast.makeText(this.activity, "下载失败!", Toast.LENGTH_SHORT).show();
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        final View dialog = View.inflate(activity, R.layout.progress_bar, null);
        final ProgressBar progressBar = dialog.findViewById(R.id.progress_bar1);

        builder.setView(dialog);
        progressDialog = builder.create();
        progressDialog.show();
        // The progress dialog can't be cancelled by the user; DownloadTaskListener.onSuccess or
        // DownloadFailureTask closes it.
        progressDialog.setCancelable(false);
        
        // The APK goes into the app's external cache directory, named after the last URL segment
        // (see HttpDownloader.getFileName).
        String saveDir = activity.getExternalCacheDir().getAbsolutePath();
        HttpDownloader.getInstance().download(fileUrl, saveDir, new DownloadTaskListener(this, progressBar));
    }

    void updateProgress(final int progress, final ProgressBar progressBar) {
        // Example: 1 KB chunks reporting 37, 37, 38 post only 37 and 38.
        if(lastProgress != progress) {
            lastProgress = progress;
            Runnable runnable = new ProgressUpdateTask(this, progressBar, progress);
            handler.post(runnable);
        }
    }

    public void startUpdate(String downloadUrl) {
        // API 26 and up hands the link to a browser. Lower versions download in-app and close the
        // prompt dialog.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            openUrlInBrowser(activity, downloadUrl);
        }
        else {
            downloadApk(activity, "更新", downloadUrl);
            updateDialog.dismiss();
        }
    }

    public static void openUrlInBrowser(Context context, String downloadUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(downloadUrl);
        intent.setData(content_url);

        // resolveActivity returns null when no installed app handles ACTION_VIEW for the URI; then
        // a toast is shown instead of a chooser.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());

            Intent chooser = Intent.createChooser(intent, "请选择浏览器");
            context.startActivity(chooser);
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
