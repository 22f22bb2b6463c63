/*
 * Finish callback for LimitBuyView that ignores the event and only keeps the controller it was
 * given.
 */
package com.mall.lanchengbang.ui.home;

import com.mall.lanchengbang.event.FinishListener;

class LimitBuyFinishNoop implements FinishListener {
    final LimitBuyView controller;

    LimitBuyFinishNoop(LimitBuyView controller) {
        this.controller = controller;
    }

    @Override
    public void onFinish() {

    }
}
