/*
 * Opens the MulCharge H5 page through the owning view's activity, passing an empty second argument
 * and MainActivity as the class.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

import com.mall.lanchengbang.ui.MainActivity;

class ChargeClickListener implements View.OnClickListener {
    final ChargeView owner;

    ChargeClickListener(ChargeView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.openH5("MulCharge", "", MainActivity.class);
    }
}
