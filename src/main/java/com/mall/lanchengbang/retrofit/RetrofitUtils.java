/*
 * Holds one process-wide Retrofit instance, built on the shared client from CSIIMallOkHttpManager
 * and a Gson converter, and hands out RetrofitApi implementations from it. Obtain it through
 * getInstance(). setBaseUrl replaces the Retrofit instance, and the new URL applies only to later
 * getApi() calls.
 */
package com.mall.lanchengbang.retrofit;

import com.mall.lanchengbang.utils.Constants;

import java.io.InputStream;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * 单例模式
     */
    private volatile static RetrofitUtils instance;

    /**
     * 超时时间
     */
    private long mTimeOut = 60;

    /**
     * 服务器地址
     */
    private String mBaseUrl = Constants.apiBaseUrl;

    /**
     * 证书
     */
    private InputStream mTrustCertificate;

    /**
     * Built in the constructor and rebuilt when the base URL changes.
     */
    private volatile Retrofit mRetrofit;

    /**
     * Runs only once, inside getInstance, so the base URL starts as Constants.apiBaseUrl.
     */
    private RetrofitUtils() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(CSIIMallOkHttpManager.getInstance().getClient());
        builder.baseUrl(mBaseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        mRetrofit = builder.build();
    }

    /**
     * 获得单例模式
     *
     * @return instance
     */
    public static RetrofitUtils getInstance() {
        // Double-checked locking. The volatile field makes the fully built object visible to other
        // threads, and the second check stops two threads that both saw null from building two
        // instances.
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获得Api
     *
     * @return RetrofitApi
     */
    public RetrofitApi getApi() {
        // Creates a new proxy on each call, bound to whichever Retrofit instance is current at
        // that moment.
        return mRetrofit.create(RetrofitApi.class);
    }

    /**
     * 获得证书
     *
     * @return InputStream
     */
    public InputStream getTrustCertificates() {
        return mTrustCertificate;
    }

    /**
     * 设置超时时间
     *
     * @param timeOut 超时时间
     */
    public void setTimeOut(long timeOut) {
        mTimeOut = timeOut;
    }

    /**
     * 设置服务器地址
     *
     * @param baseUrl 服务器地址
     */
    public void setBaseUrl(String baseUrl) {
        // newBuilder keeps the client and converter and swaps only the base URL. Retrofit throws
        // IllegalArgumentException if the URL's path does not end in '/'. RetrofitApi objects
        // obtained earlier keep the old URL.
        mRetrofit = mRetrofit.newBuilder().baseUrl(baseUrl).build();
        mBaseUrl = baseUrl;
    }

    /**
     * 设置证书
     *
     * @param certificates 证书
     */
    public void setTrustCertificates(InputStream certificates) {
        mTrustCertificate = certificates;
    }

}
