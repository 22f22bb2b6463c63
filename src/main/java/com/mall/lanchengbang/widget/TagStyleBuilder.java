/*
 * Builds a styled TextView tag. The constructor creates a TextView and a GradientDrawable with
 * defaults: white fill, 1dp corners, a 1dp light-blue stroke, 20px text and small dp padding. The
 * chained setters override those defaults, and build sets the drawable as the view's background
 * and returns the view. The colour setters take hex digits without '#'. Each builder owns one
 * TextView, so calling build again returns the same view.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TagStyleBuilder
{
    private TextView textView;
    private GradientDrawable background;
    private Context context;

    public TagStyleBuilder(Context context)
    {
        this.context = context;
        background = new GradientDrawable();
        textView = new TextView(this.context);
        applyBackground();
        applyTextStyle();
    }

    private int dpToPx(float fValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        // This rounds to the nearest pixel; at density 1.5, 1dp gives 1*1.5+0.5 = 2.0, which
        // becomes 2px.
        return (int) (fValue * scale + 0.5f);
    }

    private void applyBackground()
    {
        background.setColor(context.getResources().getColor(android.R.color.white));
        background.setCornerRadius(dpToPx(1));
        background.setStroke(
                dpToPx(1), context.getResources().getColor(android.R.color.holo_blue_light));
    }

    private void applyTextStyle()
    {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        textView.setPadding(dpToPx(2), dpToPx(1), dpToPx(2), dpToPx(1));
    }

    private boolean isBlank(String value)
    {

        return TextUtils.isEmpty(value);
    }

    private int parseColor(String colorValue)
    {
        // Color.parseColor throws IllegalArgumentException for a value it cannot parse. Only
        // setTextColor catches it, so a bad value passed to setBackgroundColor or setStrokeColor
        // propagates to the caller.
        return Color.parseColor("#" + colorValue);
    }

    public TagStyleBuilder setBackgroundColor(String color)
    {
        if (!isBlank(color))
        {
            background.setColor(parseColor(color));
        }
        return this;
    }

    public TagStyleBuilder setTextColor(String color)
    {
        if (!isBlank(color))
        {
            try
            {
                textView.setTextColor(parseColor(color));
            }
            catch (Exception e)
            {
            }
        }

        return this;
    }

    public TagStyleBuilder setCornerRadius(int value)
    {
        background.setCornerRadius(dpToPx(value));
        return this;
    }

    public TagStyleBuilder setStrokeColor(String color)
    {
        if (!isBlank(color))
        {
            // Replacing the stroke colour keeps the 1dp width.
            background.setStroke(dpToPx(1), parseColor(color));
        }
        return this;

    }

    public TextView build()
    {
        textView.setBackgroundDrawable(background);
        return textView;
    }

    public TagStyleBuilder setTextSize(int size)
    {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

}
