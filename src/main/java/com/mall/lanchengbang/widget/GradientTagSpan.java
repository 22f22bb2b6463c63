/*
 * Draws its span of text as a tag: a rounded rectangle filled with a fixed two-colour gradient,
 * with the text in textColor on top. getSize reserves the measured text width plus 46 pixels. draw
 * uses the width plus 40 for the rectangle and a 20-pixel left inset for the text.
 */
package com.mall.lanchengbang.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientTagSpan extends ReplacementSpan {
    private Paint paint;
    private int startColor;
    private int textColor;

    public GradientTagSpan(int startColor, int textColor) {
        this.startColor = startColor;
        this.textColor=textColor;
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();//暂存文字颜色
        float rectBottom = bottom - 1;
        // The gradient ends at the rectangle's right edge and rectBottom, and CLAMP keeps the edge
        // colours beyond that. For example, 60px of text at x=10 ends the gradient at x 110.
        LinearGradient linearGradient = new LinearGradient(0, 0, x + ((int) paint.measureText(text, start, end) + 40), rectBottom, new int[]{Color.parseColor("#FF8A41"), Color.parseColor("#FF3939")}, null, Shader.TileMode.CLAMP);
        this.paint.setShader(linearGradient);
        canvas.drawRoundRect(
                new RectF(x, top + 1,
                        (int) paint.measureText(text, start, end) + 40 + x,
                        rectBottom), 25, 25, this.paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, 20 + x, y, paint);
        paint.setColor(color);//恢复文字颜色
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // This reserves 6 pixels more than the 40 that draw adds, which leaves a gap after the
        // rectangle; for example, 60px of text takes 106px.
        return (int) paint.measureText(text, start, end) + 46;
    }
}
