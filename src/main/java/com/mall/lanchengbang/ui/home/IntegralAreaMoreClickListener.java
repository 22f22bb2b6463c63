/*
 * Opens IntegralAreaActivity from the owner's activity when the integral area module's see-more
 * button is clicked. It uses only the owner's activity as context.
 */
package com.mall.lanchengbang.ui.home;

import android.content.Intent;
import android.view.View;

import com.mall.lanchengbang.ui.IntegralAreaActivity;

class IntegralAreaMoreClickListener implements View.OnClickListener {

    final IntegralAreaView owner;

    IntegralAreaMoreClickListener(IntegralAreaView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        //打开列表
        owner.activity.startActivity(new Intent(owner.activity, IntegralAreaActivity.class));
    }
}
