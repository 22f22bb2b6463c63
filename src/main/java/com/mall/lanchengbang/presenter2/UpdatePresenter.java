/*
 * Sends an update check through RetrofitUtils and hands the reply to UpdateCallBack, which reports
 * to the view kept here.
 */
package com.mall.lanchengbang.presenter2;

import android.content.Context;

import com.mall.lanchengbang.callback.UpdateCallback;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.IpUtils;

import java.util.Map;
import java.util.TreeMap;

public class UpdatePresenter {

    private Context context;
    UpdateCallback view;

    public UpdatePresenter(Context context, UpdateCallback view) {
        this.context = context;
        this.view = view;
    }

    /** 检查更新 */
    public void checkUpdate() {
        Map<String, Object> map = new TreeMap<>();
        map.put("MerchantId", "YOUR_MERCHANT_ID");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        // The TreeMap keeps these keys in sorted order. VersionId is taken from
        // IpUtils.getVersionName, using the context given to the constructor.
        map.put("VersionId", IpUtils.getVersionName(context));
        map.put("ClientType", "1");
        RetrofitUtils.getInstance().getApi().checkUpdate(map).enqueue(new UpdateCallBack(this, context));
    }
}
