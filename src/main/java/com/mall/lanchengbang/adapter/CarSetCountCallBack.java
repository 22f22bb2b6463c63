/*
 * Handles the server's answer to a cart quantity change. On success it writes the count into the
 * cart row at the bound position, redraws the list and recalculates the total. On failure it shows
 * a toast and leaves the row unchanged. Both paths dismiss the loading indicator.
 */
package com.mall.lanchengbang.adapter;

import android.content.Context;
import android.widget.Toast;

import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.retrofit.implement.BaseCallModel;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class CarSetCountCallBack extends NewCallBack<BaseCallModel> {
    final CarAdapter adapter;
    final int position;
    final int count;

    CarSetCountCallBack(CarAdapter a, Context ctx, int pos, int cnt) {
        super(ctx);
        this.adapter = a;
        this.position = pos;
        this.count = cnt;
    }

    @Override
    public void success(BaseCallModel data) {
        adapter.activity.dismissLoading();
        ((CarListBean.CartListBean) adapter.getData().get(position)).setCartNum(count);
        adapter.notifyDataSetChanged();
        // The total is recalculated after setCartNum, so it uses the new count.
        adapter.calculateTotal();
    }

    @Override
    public void failure(String code, String msg) {
        adapter.activity.dismissLoading();
        Toast.makeText(adapter.activity, "设置失败", Toast.LENGTH_SHORT).show();
    }
}
