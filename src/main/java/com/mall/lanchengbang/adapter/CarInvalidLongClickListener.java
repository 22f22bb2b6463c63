/*
 * On a long press of an invalid cart row, sends the bound position and that row's cart sequence to
 * the adapter's listener. It returns false, so the long click is not consumed.
 */
package com.mall.lanchengbang.adapter;

import android.view.View;

import com.mall.lanchengbang.bean.CarListBean;

class CarInvalidLongClickListener implements View.OnLongClickListener {
    final CarInvalidAdapter adapter;
    final int position;

    CarInvalidLongClickListener(CarInvalidAdapter a, int pos) {
        this.adapter = a;
        this.position = pos;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.listener.onItemLongClick(position, ((CarListBean.CartListBean) adapter.getData().get(position)).getCartSeq());
        return false;
    }
}
