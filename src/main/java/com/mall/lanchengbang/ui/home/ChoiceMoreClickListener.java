/*
 * Forwards clicks on the featured-goods see-more link to ChoiceView.openGoodsList, which opens the
 * goods list screen.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

class ChoiceMoreClickListener implements View.OnClickListener {

    final ChoiceView owner;

    ChoiceMoreClickListener(ChoiceView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.openGoodsList();
    }
}
