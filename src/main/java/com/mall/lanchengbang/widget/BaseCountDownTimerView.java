/*
 * Shows a horizontal HH:MM:SS countdown as three styled number blocks split by two colon
 * TextViews. Subclasses set the blocks' colours, text size and corner radius through abstract
 * getters. createTimeBlock calls them while the constructor runs, before the subclass's own fields
 * are set. setInterval stores a millisecond value that start hands to a new ViewCountDownTimer
 * with 1000 ms ticks and that refresh shows directly. setSecond writes a millisecond count into
 * the three blocks.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.event.FinishListener;

public abstract class BaseCountDownTimerView extends LinearLayout {
    /**
     * Milliseconds, written only by setInterval and read by start and refresh.
     */
    private long remainingMillis;
    private CountDownTimer timer;
    FinishListener listener;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView firstColonView;
    private TextView secondColonView;
    private Context context;

    public BaseCountDownTimerView(Context context) {
        this(context, null);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void createTimer() {
        // Each call makes a fresh timer from the current remainingMillis. The old timer reference
        // is replaced, not cancelled.
        timer = new ViewCountDownTimer(this, remainingMillis, 1000);
    }

    /**
     * Called while the base constructor runs, before subclass field initializers, so overrides
     * should return constants rather than fields.
     */
    protected abstract String getTextColor();

    protected abstract String getStrokeColor();

    protected abstract int getTextSize();

    protected abstract int getCornerRadius();

    protected abstract String getBackgroundColor();

    /**
     * The views are created before addViews so it never adds null children.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        createTimeViews();
        addViews();
    }

    private void addViews() {
        // Clearing first makes the children exactly hour, colon, minute, colon, second in that
        // order.
        removeAllViews();
        addView(hourView);
        addView(firstColonView);
        addView(minuteView);
        addView(secondColonView);
        addView(secondView);
    }

    private void createTimeViews() {
        hourView = createTimeBlock();
        minuteView = createTimeBlock();
        secondView = createTimeBlock();
        firstColonView = createColonView();
        secondColonView = createColonView();
    }

    private TextView createColonView() {
        TextView colonView = new TextView(context);
        // The colon colour is fixed here rather than taken from getTextColor. setColors and
        // resetColors can change it later.
        colonView.setTextColor(Color.parseColor("#008577"));
        colonView.setText(":");
        // Pixel units, matching the size the blocks get from the same getter.
        colonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        colonView.setPadding(10, 0, 10, 0);
        return colonView;
    }

    private TextView createTimeBlock() {
        TagStyleBuilder tagStyleBuilder = new TagStyleBuilder(context);
        tagStyleBuilder.setTextColor(getTextColor());
        tagStyleBuilder.setStrokeColor(getStrokeColor());
        tagStyleBuilder.setBackgroundColor(getBackgroundColor());
        tagStyleBuilder.setTextSize(getTextSize());
        tagStyleBuilder.setCornerRadius(getCornerRadius());
        return tagStyleBuilder.build();
    }

    public void setDownTimerListener(FinishListener listener) {
        this.listener = listener;
    }

    public void setInterval(long millisInFuture, long countDownInterval) {
        // One interval is taken off up front: setInterval(60000, 1000) stores 59000, which shows
        // as 00:00:59.
        this.remainingMillis = millisInFuture - countDownInterval;
    }

    /**
     * Shows the time stored by setInterval without starting a timer.
     */
    public void refresh() {
        setSecond(remainingMillis);
    }

    public void cancel() {
        // The timer is null until the first start, so cancel before then does nothing.
        if (timer != null) timer.cancel();
    }

    /**
     * Call cancel before starting again, because start swaps in a new timer without stopping the
     * old one.
     */
    public void start() {
        createTimer();
        timer.start();
    }

    /**
     * Takes milliseconds and drops the sub-second part. 3725000 gives 3725 s, which shows as
     * 01:02:05. Hours wrap at 24, so 25 hours shows as 01.
     */
    final void setSecond(long second) {
        long totalSecond = second / 1000;
        String seconds = totalSecond % 60 + "";
        String min = (totalSecond / 60) % 60 + "";
        String hour = ((totalSecond / 60) / 60) % 24 + "";
        // Single-digit values get a leading zero so each block always shows two digits.
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (min.length() == 1) {
            min = "0" + min;
        }
        if (seconds.length() == 1) {
            seconds = "0" + seconds;
        }

        hourView.setText(hour);
        minuteView.setText(min);
        secondView.setText(seconds);
    }

    public void setColors(String color) {
        // Block backgrounds and colon text take the one colour, while the block text colour stays
        // as it was. A colour string Color.parseColor can't read throws IllegalArgumentException.
        hourView.setBackgroundColor(Color.parseColor(color));
        minuteView.setBackgroundColor(Color.parseColor(color));
        secondView.setBackgroundColor(Color.parseColor(color));
        firstColonView.setTextColor(Color.parseColor(color));
        secondColonView.setTextColor(Color.parseColor(color));
    }

    public void resetColors() {
        // White block backgrounds and white colons, with block text reset to orange.
        hourView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        minuteView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        secondView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        firstColonView.setTextColor(Color.parseColor("#FFFFFF"));
        secondColonView.setTextColor(Color.parseColor("#FFFFFF"));

        hourView.setTextColor(Color.parseColor("#F56C23"));
        minuteView.setTextColor(Color.parseColor("#F56C23"));
        secondView.setTextColor(Color.parseColor("#F56C23"));
    }

    public void resetText() {
        // Only the shown text is cleared, and remainingMillis and any running timer are left as
        // they are.
        hourView.setText("00");
        minuteView.setText("00");
        secondView.setText("00");
    }
}
