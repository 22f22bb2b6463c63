/*
 * Builds a left-to-right linear GradientDrawable from the given colors. API 16 and up sets
 * orientation and colors on an empty drawable; older versions pass both to the constructor,
 * because those setters arrived in API 16.
 */
package com.mall.lanchengbang.utils;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;

public class GradientUtils {
    public static GradientDrawable createGradient(@ColorInt int[] colors) {
        GradientDrawable gradient;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            gradient = new GradientDrawable();
            gradient.setOrientation( GradientDrawable.Orientation.LEFT_RIGHT);
            gradient.setColors(colors);
        } else {
            gradient = new GradientDrawable( GradientDrawable.Orientation.LEFT_RIGHT, colors);
        }
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradient;
    }
}
