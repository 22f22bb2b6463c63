package com.mall.lanchengbang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar with rounded ends: a track in trackColor, and over it a fill from the left edge
 * whose width is progress percent of the track, shaded from startColor to endColor.
 */
public class HorizontalProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private int startColor = Color.parseColor("#FF720D");
    private int endColor = Color.parseColor("#FF3D00");

    /** 0 to 100 */
    private float progress;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E8E8E8"));
    }

    public void setTrackColor(int trackColor) {
        trackPaint.setColor(trackColor);
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    /**
     * Values outside 0..100 are drawn as 0 or 100.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;

        bounds.set(left, top, right, bottom);
        canvas.drawRoundRect(bounds, radius, radius, trackPaint);

        float progressRight = left + (right - left) * progress / 100f;
        if (progressRight > left) {
            progressPaint.setShader(new LinearGradient(left, 0, progressRight, 0, startColor, endColor, Shader.TileMode.CLAMP));
            bounds.set(left, top, progressRight, bottom);
            canvas.drawRoundRect(bounds, radius, radius, progressPaint);
        }
    }
}
