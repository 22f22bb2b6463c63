/*
 * Count-down view whose background and stroke share one hex color set through setSrokeColor, with
 * text color "ffffff", corner radius 2 and text size 34. The getters return hex without a leading
 * '#'.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Description
 * <p>可以通过 setSrokeColor 更改背景和描边颜色
 */

public class SecondDownTimerView extends BaseCountDownTimerView {

    /**
     * Stays null until setSrokeColor is called, so both color getters return null before then.
     */
    private String colorHex;

    public SecondDownTimerView(Context context) {
        this(context, null);
    }

    public SecondDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getBackgroundColor() {
        return colorHex;
    }

    @Override
    protected int getCornerRadius() {
        return 2;
    }

    @Override
    protected String getStrokeColor() {
        return colorHex;
    }

    @Override
    protected String getTextColor() {
        return "ffffff";
    }

    @Override
    protected int getTextSize() {
        return 34;
    }


    public void setSrokeColor(String colorHex) {
        this.colorHex = colorHex;
        // setColors receives the color with '#' prepended while the getters keep the bare hex;
        // "FF0000" is passed on as "#FF0000".
        String color = "#" + colorHex;
        setColors(color);
    }
}
