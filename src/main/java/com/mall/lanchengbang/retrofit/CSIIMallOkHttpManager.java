package com.mall.lanchengbang.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the one OkHttp client of the app. It keeps the session: the cookie a reply sets (login
 * sets it) is saved under "mall_cookie", which is also the app's logged-in flag, and is sent with
 * every later request until it is removed from the preferences (logout).
 */
public class CSIIMallOkHttpManager {

    private static CSIIMallOkHttpManager instance;

    private final OkHttpClient mClient;

    private CSIIMallOkHttpManager() {
        mClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Context context = MyApplication.getContext();
                    Request request = chain.request();
                    String cookie = PreferenceUtils.getString(context, "mall_cookie", "");
                    if (!TextUtils.isEmpty(cookie)) {
                        request = request.newBuilder().header("Cookie", cookie).build();
                    }
                    Response response = chain.proceed(request);
                    String setCookie = response.header("Set-Cookie");
                    if (!TextUtils.isEmpty(setCookie)) {
                        // Only "name=value" is kept; the attributes after ';' are not sent back.
                        PreferenceUtils.putString(context, "mall_cookie", setCookie.split(";")[0]);
                    }
                    return response;
                })
                .build();
    }

    public static synchronized CSIIMallOkHttpManager getInstance() {
        if (instance == null) {
            instance = new CSIIMallOkHttpManager();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

}
