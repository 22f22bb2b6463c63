/*
 * Countdown-finish handler for LimitBuyView that advances the sale state and re-renders. At status
 * "0" it moves to "1" with nowTime set to beginTime, so the next countdown spans beginTime to
 * endTime. At "1" it moves to "2" with nowTime at endTime and both timers cancelled. Each step
 * notifies countDownHelper when one is present, then calls bindData; any other status is ignored.
 */
package com.mall.lanchengbang.ui.home;

import com.mall.lanchengbang.event.FinishListener;

class LimitStatusFinishListener implements FinishListener {
    final LimitBuyView controller;

    LimitStatusFinishListener(LimitBuyView controller) {
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        if (controller.limitBuyBean.getMap().getLimitStatus().equals("0")) {
            controller.limitBuyBean.getMap().setLimitStatus("1");
            controller.limitBuyBean.getMap().setNowTime(controller.limitBuyBean.getMap().getBeginTime());
            if (controller.countDownHelper != null) {
                controller.countDownHelper.onMessage("1");
            }
            controller.bindData();
        } else if (controller.limitBuyBean.getMap().getLimitStatus().equals("1")) {
            controller.limitBuyBean.getMap().setLimitStatus("2");
            controller.limitBuyBean.getMap().setNowTime(controller.limitBuyBean.getMap().getEndTime());
            controller.timerView.cancel();
            controller.downTimerView.cancel();
            if (controller.countDownHelper != null) {
                controller.countDownHelper.onMessage("2");
            }
            controller.bindData();
        }
    }
}
