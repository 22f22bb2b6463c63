/*
 * Singleton entry point for file downloads. It checks the URL and save directory, builds an
 * OkHttpClient per call with 60 s connect and 300 s read/write timeouts, and enqueues the request
 * asynchronously. FileDownloadCallback writes the file and reports to the DownloadListener. An
 * empty URL or directory reports failure at once on the caller's thread.
 */
package com.mall.lanchengbang.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpDownloader {

    private HttpDownloader() {}

    private static HttpDownloader instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Lazy creation without synchronization.
     */
    public static HttpDownloader getInstance() {
        if(instance == null) {
            instance = new HttpDownloader();
        }
        return instance;
    }

    public void download(String fileUrl, String saveDir, final DownloadListener listener) {
        if(!TextUtils.isEmpty(fileUrl) && !TextUtils.isEmpty(saveDir)) {
            Request.Builder builder = new Request.Builder();
            builder.url(fileUrl);
            final Request request = builder.build();

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(300, TimeUnit.SECONDS);
            clientBuilder.readTimeout(300, TimeUnit.SECONDS);

            final OkHttpClient client = clientBuilder.build();
            final Call call = client.newCall(request);
            call.enqueue(new FileDownloadCallback(this, listener, saveDir, fileUrl));
        }
        else {
            if(listener != null)
                listener.onFailure();
        }
    }

    @NonNull
    public static String getFileName(String fileUrl) {
        int start = fileUrl.lastIndexOf("/");
        return fileUrl.substring(start + 1);
    }

    public interface DownloadListener {
        void onSuccess(String filePath); // File path
        /**
         * 0 to 100, and only sent when the response length is known.
         */
        void onProgress(int percent);   // Percent
        void onFailure();   // Failure callback
    }


}
