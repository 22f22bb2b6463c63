/*
 * Count-down view with fixed styling: background and stroke "FFFFFF", text "F56C23", corner radius
 * 2 and text size 34, with colors returned as hex strings without a leading '#'.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SecondTimerView extends BaseCountDownTimerView {

    public SecondTimerView(Context context) {
        this(context, null);
    }

    public SecondTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getBackgroundColor() {
        return "FFFFFF";
    }

    @Override
    protected int getCornerRadius() {
        return 2;
    }

    @Override
    protected String getStrokeColor() {
        return "FFFFFF";
    }

    @Override
    protected String getTextColor() {
        return "F56C23";
    }

    @Override
    protected int getTextSize() {
        return 34;
    }
}
