/*
 * Opens the detail page for one goods item of a limited-time sale, using the goods sequence
 * captured at construction.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.ui.MainActivity;

class LimitBuyGoodsClickListener implements View.OnClickListener {

    final LimitBuyItemView limitBuyView;
    final LimitBuyBean bean;
    final String goodsSeq;

    LimitBuyGoodsClickListener(LimitBuyItemView limitBuyItemView, LimitBuyBean bean, String goodsSeq) {
        this.limitBuyView = limitBuyItemView;
        this.bean = bean;
        this.goodsSeq = goodsSeq;
    }

    @Override
    public void onClick(View view) {
        //如果是虚拟商品
        try {
            // The virtual check uses the goods type of list entry 0, not the entry for goodsSeq;
            // type "1" opens the virtual page. An empty list or a null type throws, and the catch
            // then opens the normal goods page.
            if(bean.getList().get(0).getGoodsType().equals("1")){
                limitBuyView.activity.openH5("VirtualDetial",goodsSeq, MainActivity.class);
            }else{
                //跳转商品详情
                limitBuyView.activity.openH5("GoodsDetailsNew", goodsSeq, MainActivity.class);
            }
        }catch (Exception e){
            limitBuyView.activity.openH5("GoodsDetailsNew", goodsSeq, MainActivity.class);
            e.printStackTrace();
        }
    }
}
