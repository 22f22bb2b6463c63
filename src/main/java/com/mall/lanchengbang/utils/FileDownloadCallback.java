/*
 * OkHttp callback that streams a response body into saveDir under the last URL segment. It reports
 * percent progress, then the absolute file path, or a failure on any error. Every report is
 * skipped when listener is null, and all of this runs on OkHttp's callback thread.
 */
package com.mall.lanchengbang.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final HttpDownloader.DownloadListener listener;
    final String saveDir;
    final String fileUrl;

    FileDownloadCallback(HttpDownloader dl, HttpDownloader.DownloadListener handler, String dir, String url) {
        this.downloader = dl;
        this.listener = handler;
        this.saveDir = dir;
        this.fileUrl = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if(listener != null)
            listener.onFailure();
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A missing response or body counts as a failure with nothing written.
        if (response == null || response.body() == null) {
            if (listener != null)
                listener.onFailure();
        } else {
            File file = null;
            InputStream inputStream = null;
            FileOutputStream fos = null;
            long total = 0;
            long sum = 0;
            try {
                final String folder = saveDir;
                File fd = new File(folder);
                // If the directory can't be created, opening the FileOutputStream throws and the
                // catch reports failure.
                if (!fd.exists())
                    fd.mkdirs();
                inputStream = response.body().byteStream();
                // contentLength is -1 when the server sends no length; progress is then never
                // reported, but the file is still written.
                total = response.body().contentLength();
                file = new File(fd, HttpDownloader.getFileName(fileUrl));
                if (file.exists())
                    file.delete();
                fos = new FileOutputStream(file);
                int len;
                byte[] buf = new byte[1024];
                while ((len = inputStream.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                    sum += len;
                    // Example: sum 512000 of total 1024000 gives 0.5 × 100 = 50.
                    int progress = (int) (sum * 1.0f / total * 100);
                    if(listener != null && total > 0)
                        listener.onProgress(progress);
                }
                fos.flush();
                // fos is set to null after closing so the finally block doesn't close it a second
                // time.
                fos.close(); fos = null;
                if(listener != null)
                    listener.onSuccess(file.getAbsolutePath());
            } catch (Exception e) {
                if(listener != null)
                    listener.onFailure();
            }
            finally {
                if(fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    } fos = null;
                }
                // The response is closed on success and failure alike, which releases its
                // connection.
                response.close();
            }
        }
    }
    final HttpDownloader downloader;
}
