/*
 * Routes a tap on the change area to RecommendView.openNewGoods, which starts the new goods
 * screen.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

class OpenNewGoodsClickListener implements View.OnClickListener {
    final RecommendView owner;

    OpenNewGoodsClickListener(RecommendView owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        owner.openNewGoods();
    }
}
