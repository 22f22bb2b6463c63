/*
 * Handles the server's answer when a typed cart quantity is set. On success it stores the number
 * in the row at the bound position, refreshes the list and total, and confirms with a toast. On
 * failure only a toast shows. The loading indicator is dismissed either way.
 */
package com.mall.lanchengbang.adapter;

import android.content.Context;
import android.widget.Toast;

import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.retrofit.implement.BaseCallModel;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

class CarSetNumCallBack extends NewCallBack<BaseCallModel> {
    final CarAdapter adapter;
    final int position;
    final String number;

    CarSetNumCallBack(CarAdapter a, Context ctx, int pos, String num) {
        super(ctx);
        this.adapter = a;
        this.position = pos;
        this.number = num;
    }

    @Override
    public void success(BaseCallModel data) {
        adapter.activity.dismissLoading();
        ((CarListBean.CartListBean) adapter.getData().get(position)).setCartNum(Integer.parseInt(number));
        adapter.notifyDataSetChanged();
        adapter.calculateTotal();
        Toast.makeText(adapter.activity, "设置成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void failure(String code, String msg) {
        adapter.activity.dismissLoading();
        Toast.makeText(adapter.activity, "设置失败", Toast.LENGTH_SHORT).show();
    }
}
