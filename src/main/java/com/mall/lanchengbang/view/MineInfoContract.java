/*
 * Declares the same shape as the mine contract: attachView sets the activity and callback, then
 * user info loads or a head image uploads from a Uri. Results return as info, an image URL string
 * or a failure.
 */
package com.mall.lanchengbang.view;

import android.net.Uri;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.MineInfoBean;

public interface MineInfoContract {

    void attachView(BaseActivity baseActivity, MineInfoCallback callback);

    void loadUserInfo();

    void uploadHeadImage(Uri uri);

    //我的信息回调
    interface MineInfoCallback {

        void showMineInfo(MineInfoBean info);//展示信息

        void onHeadImageUploaded(String headPicUrl);

        void onLoadFailed();

    }

}
