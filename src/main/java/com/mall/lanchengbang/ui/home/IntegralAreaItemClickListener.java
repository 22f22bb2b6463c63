/*
 * Opens the detail page for a tapped goods item in the integral area module, reading the owner's
 * current goods list at the clicked index. Goods type "1" opens the virtual detail page and any
 * other type the normal goods detail page. If the check throws, e.g. on a null type, the catch
 * opens the normal page.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.ui.MainActivity;

class IntegralAreaItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final IntegralAreaView owner;

    IntegralAreaItemClickListener(IntegralAreaView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        try {
            //如果是虚拟商品
            if (owner.goods.get(i).getGoodsType().equals("1")) {
                owner.activity.openH5("VirtualDetial", owner.goods.get(i).getGoodsseq(), MainActivity.class);
            } else {
                owner.activity.openH5("GoodsDetailsNew", owner.goods.get(i).getGoodsseq(), MainActivity.class);
            }
        } catch (Exception e) {
            owner.activity.openH5("GoodsDetailsNew", owner.goods.get(i).getGoodsseq(), MainActivity.class);
            e.printStackTrace();
        }
    }
}
