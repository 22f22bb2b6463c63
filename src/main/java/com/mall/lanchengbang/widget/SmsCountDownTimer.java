/*
 * Runs a countdown on a TextView. Each tick disables the view and shows the whole seconds left.
 * onFinish, reached by timeout or by finishNow, re-enables it with a retry label.
 */
package com.mall.lanchengbang.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

public class SmsCountDownTimer extends CountDownTimer
{
    private TextView textView;
    
    public SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView textView)
    {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }
    
    @Override
    public void onFinish()
    {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
    
    @Override
    public void onTick(long millisUntilFinished)
    {
        // Seconds are truncated, so 59900 ms left shows 59s.
        textView.setText(millisUntilFinished / 1000 + "s");
        textView.setEnabled(false);
    }
    
    public void finishNow()
    {
        // The view is restored first, and cancel then stops any further ticks that would disable
        // it again.
        onFinish();
        cancel();
    }
    
}
