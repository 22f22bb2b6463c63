/*
 * Loads the personal center data and uploads a new avatar for the profile screen. loadUserInfo
 * opens a loading dialog that UserInfoCallback closes on either outcome. uploadHeadImg sends the
 * chosen image as base64 text and reports the returned path through UploadHeadCallback. attachView
 * must run first, since both callbacks read its fields.
 */
package com.mall.lanchengbang.presenter;

import android.net.Uri;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.view.MineContract;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenter implements MineContract {

    MineCallback callback;
    BaseActivity activity;

    @Override
    public void attachView(BaseActivity activity, MineCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void loadUserInfo() {
        activity.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        RetrofitUtils.getInstance().getApi().getPersonalCenterInfo(params).enqueue(new UserInfoCallback(this, activity));
    }

    @Override
    public void uploadHeadImg(Uri data) {
        File imageFile = null;
        try {
            // The Uri text is parsed as a java.net.URI so File can take it; a malformed string
            // ends the upload after printing the stack trace.
            imageFile = new File(new URI(data.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }

        String headImageBase64 = PriceUtils.fileToBase64(imageFile.getPath());
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        // The base64 text is wrapped as a data URI with a PNG type, so the value reads
        // data:image/png;base64, followed by the encoded bytes.
        params.put("ImageFile", "data:image/png;base64," + headImageBase64);
        RetrofitUtils.getInstance().getApi().uploadHeadImg(params).enqueue(new UploadHeadCallback(this, activity));
    }
}
