/*
 * Loads personal-center data and uploads a new head image for the attached view, each through the
 * shared Retrofit API with the same merchant, merchant type and channel entries. attachView must
 * run first, because the activity is the callbacks' context and the callbacks read the view
 * callback without a null check.
 */
package com.mall.lanchengbang.presenter;

import android.net.Uri;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.view.MineInfoContract;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class MinePresenter implements MineInfoContract {
    BaseActivity activity;
    MineInfoContract.MineInfoCallback callback;

    @Override
    public void attachView(BaseActivity baseActivity, MineInfoContract.MineInfoCallback callback) {
        this.activity = baseActivity;
        this.callback = callback;
    }

    @Override
    public void loadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");

        RetrofitUtils.getInstance().getApi().getPersonalCenterInfo(params).enqueue(new MineInfoRequestCallback(this, activity));
    }

    @Override
    public void uploadHeadImage(Uri uri) {

        File file = null;
        try {
            // Only a file: URI becomes a File; a content: URI makes the File constructor throw
            // IllegalArgumentException, which this catch does not cover, while a malformed URI
            // logs and returns without sending a request.
            file = new File(new URI(uri.toString()));

        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        String headImageBase64 = PriceUtils.fileToBase64(file.getPath());

        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        // The prefix always declares image/png, whatever format the file has.
        params.put("ImageFile", "data:image/png;base64," + headImageBase64);
        RetrofitUtils.getInstance().getApi().uploadHeadImg(params).enqueue(new HeadImageCallback(this, activity));

    }
}
