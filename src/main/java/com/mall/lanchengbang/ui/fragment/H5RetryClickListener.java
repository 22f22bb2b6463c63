/*
 * Retries a failed H5 page. If Network reports a connection, the fragment's WebView reloads. If
 * not, a short toast asks the user to reset the network settings and nothing reloads.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;
import android.widget.Toast;

import com.mall.lanchengbang.utils.Network;

class H5RetryClickListener implements View.OnClickListener {
    final H5Fragment fragment;

    H5RetryClickListener(H5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (Network.isConnected(fragment.activity)) {
            fragment.webView.reload();
        } else {
            Toast.makeText(fragment.activity, "网络设置出现问题，请重新设置网络", Toast.LENGTH_SHORT).show();
        }
    }
}
