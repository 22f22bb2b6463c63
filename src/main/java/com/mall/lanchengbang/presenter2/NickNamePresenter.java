/*
 * Sends a nickname change as a form map through RetrofitUtils and lets NickNameCallBack report the
 * outcome to the SimpleCallback kept here. It extends BasePresenter raw, without a view type, and
 * does not use viewRef.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.callback.SimpleCallback;
import com.mall.lanchengbang.retrofit.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

public class NickNamePresenter extends BasePresenter {

    private Context context;
    /**
     * Package-private so NickNameCallBack can reach it.
     */
    SimpleCallback view;

    public NickNamePresenter(Context context, SimpleCallback view) {
        this.view = view;
        this.context = context;
    }

    /** 修改昵称 */
    public void setNickName(String nickName) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("MerId", "YOUR_MERCHANT_ID");
        map.put("NickName", nickName);
        RetrofitUtils.getInstance().getApi().setNickName(map).enqueue(new NickNameCallBack(this, context));
    }
}
