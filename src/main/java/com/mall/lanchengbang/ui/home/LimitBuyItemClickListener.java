package com.mall.lanchengbang.ui.home;

import android.view.View;

import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.ui.MainActivity;

/**
 * Opens the detail page for the first entry of the controller's bean, read at click time. Goods
 * type "1" uses the virtual-goods page. Any other value, or an exception during the lookup, uses
 * the regular page when a first entry exists.
 */
class LimitBuyItemClickListener implements View.OnClickListener {
    final LimitBuyView controller;

    LimitBuyItemClickListener(LimitBuyView controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        try {
            if (controller.limitBuyBean.getList().get(0).getGoodsType().equals("1")) {
                controller.activity.openH5("VirtualDetial", controller.limitBuyBean.getList().get(0).getGoodsseq(), MainActivity.class);
            } else {
                controller.activity.openH5("GoodsDetailsNew", controller.limitBuyBean.getList().get(0).getGoodsseq(), MainActivity.class);
            }

        } catch (Exception e) {
            if (controller.limitBuyBean != null && controller.limitBuyBean.getList() != null && !controller.limitBuyBean.getList().isEmpty()) {
                controller.activity.openH5("GoodsDetailsNew", controller.limitBuyBean.getList().get(0).getGoodsseq(), MainActivity.class);
            }
            e.printStackTrace();
        }
    }
}
