/*
 * On click, checks connectivity and, only when no network is available, shows a short toast asking
 * the user to fix the network settings and closes the H5 page.
 */
package com.mall.lanchengbang.ui;

import android.view.View;
import android.widget.Toast;

import com.mall.lanchengbang.utils.Network;

/**
 * 网络不可用时提示并关闭页面
 */
class NetworkErrorFinishListener implements View.OnClickListener {
    final H5WebActivity activity;

    NetworkErrorFinishListener(H5WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!Network.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "网络设置出现问题，请重新设置网络", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
