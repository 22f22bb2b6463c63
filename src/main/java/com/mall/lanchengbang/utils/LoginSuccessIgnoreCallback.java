/*
 * LoginMessageBean callback whose success and failure overrides are empty, so both outcomes are
 * discarded; the context goes to the NewCallBack constructor.
 */
package com.mall.lanchengbang.utils;

import android.content.Context;

import com.mall.lanchengbang.bean.LoginMessageBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

final class LoginSuccessIgnoreCallback extends NewCallBack<LoginMessageBean> {
    @Override public void success(LoginMessageBean info) {}
    @Override public void failure(String code, String msg) {}
    LoginSuccessIgnoreCallback(Context ctx) { super(ctx); }
}
