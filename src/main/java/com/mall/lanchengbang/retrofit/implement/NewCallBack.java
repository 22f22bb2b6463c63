package com.mall.lanchengbang.retrofit.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the typed calls. A reply with an HTTP success status and code "0" hands its data to
 * success. A failed call, an HTTP error status, an empty body or any other code goes to
 * failure(code, msg): for an HTTP error the code is the status, for a failed call it is "-1".
 * Both run on the main thread.
 */
public abstract class NewCallBack<T> implements Callback<BaseCallModel<T>> {

    protected final Context mContext;

    public NewCallBack(Context context) {
        mContext = context;
    }

    @Override
    public void onResponse(Call<BaseCallModel<T>> call, Response<BaseCallModel<T>> response) {
        final BaseCallModel<T> body = response.body();
        if (!response.isSuccessful() || body == null) {
            final String code = String.valueOf(response.code());
            final String msg = response.message();
            runOnMain(() -> failure(code, msg));
        } else if (BaseCallModel.SUCCESS.equals(body.code)) {
            runOnMain(() -> success(body.data));
        } else {
            runOnMain(() -> failure(body.code, body.msg));
        }
    }

    @Override
    public void onFailure(Call<BaseCallModel<T>> call, Throwable t) {
        final String msg = t.getMessage();
        runOnMain(() -> failure("-1", msg));
    }

    /**
     * Retrofit calls back on its own thread where the platform is not Android, so the result is
     * handed to the main looper as on a device.
     */
    private void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public abstract void success(T data);

    public abstract void failure(String code, String msg);

}
