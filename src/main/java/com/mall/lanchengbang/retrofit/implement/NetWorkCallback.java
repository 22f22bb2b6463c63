package com.mall.lanchengbang.retrofit.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the raw calls: the body text of a successful reply goes to success as it came; an
 * HTTP error status ("404 Not Found") or a failed call goes to failed. Both run on the main
 * thread.
 */
public abstract class NetWorkCallback<T extends ResponseBody> implements Callback<T> {

    protected final Context mContext;

    public NetWorkCallback(Context context) {
        mContext = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            try {
                final String body = response.body().string();
                runOnMain(() -> success(body));
            } catch (IOException e) {
                final String msg = e.getMessage();
                runOnMain(() -> failed(msg));
            }
        } else {
            final String msg = response.code() + " " + response.message();
            runOnMain(() -> failed(msg));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        final String msg = t.getMessage();
        runOnMain(() -> failed(msg));
    }

    private void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected abstract void success(String body);

    protected abstract void failed(String msg);

}
