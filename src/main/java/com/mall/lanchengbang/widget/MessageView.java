/*
 * Draws the old_user_bg bitmap shifted down by a radius and, while show is set, a filled circle of
 * that radius centered on the bitmap's right edge with the text centered in it. The radius starts
 * at one sixth of the bitmap width and grows to fit the text's measured bounds. setShow and
 * setText store their value, recreate the paints and request a redraw; they and onDraw are
 * synchronized on the view.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.mall.lanchengbang.R;

public class MessageView extends View {

    private boolean show;
    private Bitmap bitmap;
    private Paint circlePaint = null;
    private Paint textPaint = null;
    private String text;
    private int circleColor, textColor;
    /**
     * Divisor of the bitmap width that gives the starting circle radius.
     */
    private int sizeDivisor = 6;
    private Rect textBounds;
    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints(){
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleColor = Color.parseColor("#FFE83032");
        textColor = getResources().getColor(R.color.white);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = Math.min(getWidth(),getHeight());
        int h = Math.min(getWidth(),getHeight());
        if(textBounds == null)
        textBounds = new Rect();
        textPaint.setColor(textColor);
        textPaint.setTextSize(30);
        textPaint.setFakeBoldText(true);
        // The text is measured at 30 px bold before the radius is chosen, since the radius depends
        // on these bounds.
        textPaint.getTextBounds(text,0,text.length(),textBounds);
        // The bitmap is decoded on the first draw and reused afterwards.
        if(bitmap == null) bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.old_user_bg);
        int radius = bitmap.getWidth()/sizeDivisor;
        int x = bitmap.getWidth();
        int tx = textBounds.centerX() - radius;
        int ty = textBounds.centerY() - radius;
        // A 120 px bitmap gives radius 20; text bounds centered at (25, -10) give tx 5 > 0, so the
        // radius becomes sqrt(625 + 100), cut to 26.
        if(tx > 0 || ty > 0){//根据文本尺寸计算半径
            radius = (int) Math.sqrt(textBounds.centerX() * textBounds.centerX() +
                    textBounds.centerY() * textBounds.centerY());
        }
        // The circle, centered at height radius, reaches y = 0, so its upper half sits above the
        // bitmap's top edge.
        canvas.drawBitmap(bitmap,0,radius,circlePaint);
        if(show) {
            drawCircleBackground(canvas, radius, x);
            drawCenteredText(canvas, radius,x,textBounds);
        }
    }

    public synchronized void setShow(boolean b){
        show = b;
        initPaints();
        invalidate();
    }
    public synchronized void setText(String s){
        text = s;
        initPaints();
        invalidate();
    }

    private void drawCenteredText(Canvas canvas, int redius, int x, Rect bounds){
        // Moving the baseline by the bounds' center puts the text's center on the circle center
        // (x, redius); centerY is usually negative, so the baseline moves down.
        x = x - bounds.centerX();
        redius = redius - bounds.centerY();
        canvas.drawText(text,x,redius,textPaint);
    }
    private void drawCircleBackground(Canvas canvas, int radius, int x){

        circlePaint.setColor(circleColor);
        // The circle center lies on the bitmap's right edge at height radius.
        canvas.drawCircle(x,radius,radius,circlePaint);
    }
}
