/*
 * Declares user-info loading and head-image upload from a Uri. The callback set through attachView
 * gets the info, the uploaded image URL string, or a load failure.
 */
package com.mall.lanchengbang.view;

import android.net.Uri;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.MineInfoBean;

public interface MineContract {

    void attachView(BaseActivity activity, MineCallback callback);

    void loadUserInfo();

    void uploadHeadImg(Uri data);

    //我的信息回调
    interface MineCallback {

        void showMineInfo(MineInfoBean info);//展示信息

        void onHeadImageUploaded(String headPicUrl);

        void onLoadFailed();

    }

}
