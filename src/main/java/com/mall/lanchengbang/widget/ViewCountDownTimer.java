/*
 * Countdown that passes each tick's remaining milliseconds to the view's setSecond and calls the
 * view's listener when it finishes. That listener must be set before the timer ends, because
 * onFinish does not check for null.
 */
package com.mall.lanchengbang.widget;

import android.os.CountDownTimer;

class ViewCountDownTimer extends CountDownTimer
{
    
    final BaseCountDownTimerView view;
    
    ViewCountDownTimer(BaseCountDownTimerView view, long millisInFuture,
        long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }
    
    @Override
    public void onFinish()
    {
        view.listener.onFinish();
    }
    
    @Override
    public void onTick(long millisUntilFinished)
    {
        view.setSecond(millisUntilFinished);
    }
    
}
