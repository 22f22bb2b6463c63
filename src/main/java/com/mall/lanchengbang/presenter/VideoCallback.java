/*
 * Fills the home video module with the returned list and counts it toward the refresh. A null or
 * empty list, and any failure, leave the view untouched and do not call onModuleLoaded, so
 * pendingModuleCount is not lowered.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.VideoBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

import java.util.List;

class VideoCallback extends NewCallBack<VideoBean> {
    final HomePresenter presenter;

    VideoCallback(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(VideoBean o) {
        List<VideoBean.ListBean> videoList = o.getList();
        if (videoList != null && videoList.size() > 0) {
            this.presenter.videoView.setVideoList(videoList);
            this.presenter.onModuleLoaded();
        }
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
    }
}
