/*
 * Draws a horizontal progress bar: a rounded track filled with trackColor and, over it, a rounded
 * bar from the left edge whose length is progress / progressMax of the width, painted with a fixed
 * two-stop gradient. onMeasure runs measureDimension, which stores the measured width and height
 * in fields that onDraw reads as the bar size. Colors, text size, max and progress come from the
 * LinProgressBar attributes, and setProgress and setProgressMax check their input and request a
 * redraw.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.mall.lanchengbang.R;


public class LinearProgress extends View {
    private  final String tag = "LinearProgress";
    private float textSize;
    private int textColor;
    private int progressColor;
    private int trackColor;
    /**
     * Kept within 0..progressMax by setProgress.
     */
    private int progress = 0;
    /**
     * Stays positive, since setProgressMax ignores zero and negative values.
     */
    private int progressMax = 100;
    private boolean ready = true;
    private Paint progressPaint;
    private Paint trackPaint;
    private Paint textPaint;
    /**
     * Written by measureDimension; onDraw uses width and height as the bar's size.
     */
    private int width;
    private int height;
    private RectF bounds;
    public LinearProgress(Context context) {
        this(context, null);
    }

    public LinearProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public LinearProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,R.styleable.LinProgressBar,defStyleAttr,0);
        // Attributes are read by index within the LinProgressBar styleable; each default applies
        // when that attribute is missing.
        trackColor = typedArray.getColor(0, Color.rgb(66,145,241));
        progressColor = typedArray.getColor(3, Color.rgb(66,145,241));
        // The default text size is 10 sp converted through spToPx.
        textSize = typedArray.getDimension(5, spToPx(10));
        textColor = typedArray.getColor(4, Color.parseColor("#636262"));
        // The max is applied first, so the progress attribute is checked against the max attribute.
        setProgressMax(typedArray.getInteger(2, 100));
        setProgress(typedArray.getInteger(1, 0));
        typedArray.recycle();
        initPaints();
    }

    private void initPaints(){
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        trackPaint.setTextSize(width);
        trackPaint.setStrokeWidth(width);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setTextSize(width);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    private int getMax(){

        return progressMax;
    }

    private int getProgress(){

        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = height;
        float w = width;
        // Stroke width follows the current measured width on every draw.
        trackPaint.setStrokeWidth(width);
        // bounds is built on the first draw and resized to the current size on every draw.
        if(bounds == null){
            bounds = new RectF(0,0,w,h);
        }
        bounds.set(0,0,w,h);
        //背景层
        canvas.drawRoundRect(bounds,10,10,trackPaint);
        //进度显示
        if(progress > 0 && progress <= progressMax) {
            // The fill is drawn for progress above 0 up to progressMax, scaled against progressMax.
            // Progress 40 of 100 on a 300 px width gives a right edge at 120 px.
            progressPaint.setStrokeWidth(width);
            //渐变的线条
            LinearGradient linearGradient = new LinearGradient(
                    0,0,(progress * w)/ progressMax, h,
                    Color.parseColor("#FFFBBF43"),Color.parseColor("#FFFF9829"), Shader.TileMode.CLAMP);
            // The gradient ends at the fill's right edge, so its two colors span the filled part
            // rather than the whole track.
            progressPaint.setShader(linearGradient);
            // Corner radii of 10 px match the track; progress above progressMax draws only the
            // track.
            canvas.drawRoundRect(new RectF(0, 0, (progress * w)/ progressMax, h), 10, 10, progressPaint);
        }else if(progress > progressMax){

        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure supplies the default sizes, which measureDimension keeps unless the spec
        // is exact or caps them lower.
        int m = measureDimension(getMeasuredWidth(),widthMeasureSpec,true);
        int h = measureDimension(getMeasuredHeight(),heightMeasureSpec,false);
        setMeasuredDimension(m,h);
    }

    public void setProgress(int newProgress){
        // Values outside 0..max are dropped with no redraw; with max 100, a call with 150 leaves
        // progress unchanged.
        if(newProgress <= getMax() && newProgress >= 0) {
            progress = newProgress;
            invalidate();
        }
    }

    public void setProgressMax(int max){
        // Zero or negative values are ignored and the previous max stays.
        if(max > 0){
            progressMax = max;
            invalidate();
        }
    }

    /**
     * && binds tighter than ||. EXACTLY, or AT_MOST with a smaller limit, takes the spec size;
     * otherwise the default is kept. AT_MOST 200 against a default of 300 gives 200. isWidth true
     * stores the result as width.
     */
    public int measureDimension(int defaultValue, int measureSpec, boolean isWidth){
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if(specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST && defaultValue > specSize)
            result = specSize;
        else result = defaultValue;

        // The stored size is what onDraw later draws into.
        if(isWidth) this.width = result;
        else this.height = result;

        return result;
    }
    public float spToPx(float sp){
        // scaledDensity includes the user's font scale; at 3.0, 10 sp gives 30 px.
        return getResources().getDisplayMetrics().scaledDensity * sp;
    }
}
