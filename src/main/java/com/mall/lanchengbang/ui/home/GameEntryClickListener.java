/*
 * Opens the game H5 page through the animated entry view's activity, passing an empty second
 * argument and MainActivity as the class.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

import com.mall.lanchengbang.ui.MainActivity;

class GameEntryClickListener implements View.OnClickListener {
    final AnimatedEntryView owner;

    GameEntryClickListener(AnimatedEntryView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.openH5("game","", MainActivity.class);
    }
}
