/*
 * Forwards a click to the owning limited-time module's startLimitTimeActivity;
 * LimitBuyReloadListener does the same.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

class LimitBuyRefreshListener implements View.OnClickListener {

    final LimitBuyItemView owner;

    LimitBuyRefreshListener(LimitBuyItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.startLimitTimeActivity();
    }
}
