/*
 * Opens IntegralMoreActivity from the owner's activity when the integral module's more layout is
 * clicked. IntegralView attaches this listener while binding data.
 */
package com.mall.lanchengbang.ui.home;

import android.content.Intent;
import android.view.View;

import com.mall.lanchengbang.ui.IntegralMoreActivity;

class IntegralMoreClickListener implements View.OnClickListener {

    final IntegralView owner;

    IntegralMoreClickListener(IntegralView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        //打开 “积分多多” activity
        owner.activity.startActivity(new Intent(owner.activity, IntegralMoreActivity.class));
    }
}
