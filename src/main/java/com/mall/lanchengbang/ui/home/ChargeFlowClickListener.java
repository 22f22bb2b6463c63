/*
 * Opens the MulChargeFlow H5 page via the owning view's activity when the flow area is tapped,
 * with an empty argument.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

import com.mall.lanchengbang.ui.MainActivity;

class ChargeFlowClickListener implements View.OnClickListener {
    final ChargeView owner;

    ChargeFlowClickListener(ChargeView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.openH5("MulChargeFlow", "", MainActivity.class);
    }
}
