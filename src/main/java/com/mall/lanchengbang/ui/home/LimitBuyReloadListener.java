/*
 * Behaves like LimitBuyRefreshListener: a click calls the owner's startLimitTimeActivity and uses
 * nothing from the clicked view.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

class LimitBuyReloadListener implements View.OnClickListener {

    final LimitBuyItemView owner;

    LimitBuyReloadListener(LimitBuyItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.startLimitTimeActivity();
    }
}
