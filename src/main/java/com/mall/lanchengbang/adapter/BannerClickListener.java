/*
 * Passes a click on a banner page, with the position bound when the listener was made, to the
 * adapter's listener; with no listener set, the click is ignored.
 */
package com.mall.lanchengbang.adapter;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
    final BannerAdapter adapter;
    final int position;

    BannerClickListener(BannerAdapter a, int pos) {
        this.adapter = a;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPageClick(position);
        }
    }
}
