/*
 * Builds the home-screen recharge block with two tappable areas: one opens the MulCharge H5 page
 * and the other the MulChargeFlow page, both through the activity's openH5 with an empty second
 * argument.
 */
package com.mall.lanchengbang.ui.home;

import android.view.LayoutInflater;
import android.view.View;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;

public class ChargeView implements HomeView {
    private View rootView;
    
    BaseActivity activity;

    public ChargeView(BaseActivity activity) {
        this.activity = activity;
        initView();
    }
    
    private void initView() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.item_home_recharge, null);
        rootView.findViewById(R.id.layout_charge).setOnClickListener(new ChargeClickListener(this));
        rootView.findViewById(R.id.layout_charge_flow).setOnClickListener(new ChargeFlowClickListener(this));
    }
    
    @Override
    public View getView() {
        return rootView;
    }
}
