/*
 * Moves a limited-time sale to its next state when its countdown finishes. Status "0" becomes "1"
 * and now is set to the begin time; status "1" becomes "2", now is set to the end time and the
 * countdown is cancelled. In both cases the adapter gets the new activity type and the owner
 * redraws; any other status only logs.
 */
package com.mall.lanchengbang.ui.home;

import android.util.Log;

import com.mall.lanchengbang.event.FinishListener;

class LimitBuyCountdownListener implements FinishListener {

    final LimitBuyItemView owner;

    LimitBuyCountdownListener(LimitBuyItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        Log.e("TAG", "计时结束---");
        if (owner.bean.getMap().getLimitStatus().equals("0")) {
            //开抢
            owner.bean.getMap().setLimitStatus("1");
            owner.bean.getMap().setNowTime(owner.bean.getMap().getBeginTime());
            owner.adapter.setActivityType("1");
            owner.refreshUi(owner.bean);
        } else if (owner.bean.getMap().getLimitStatus().equals("1")) {
            //结束
            owner.bean.getMap().setLimitStatus("2");
            owner.bean.getMap().setNowTime(owner.bean.getMap().getEndTime());
            owner.adapter.setActivityType("2");
            owner.countdownView.cancel();
            owner.refreshUi(owner.bean);
        }

    }
}
