// Stand-in for WheelView (com.wx.wheelview): a list that shows wheelSize rows of equal height with
// the selected row in the middle; scrolling selects the row nearest the middle and snaps it there.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin {
        None,
        /** Two border lines around the middle row. */
        Holo
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /**
     * Colours and text sizes (sp) of the rows; -1 leaves a value as the row has it.
     */
    public static class WheelViewStyle {
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
        /** Alpha of the rows that are not selected. */
        public float textAlpha = -1;
    }

    private BaseWheelAdapter<T> mWheelAdapter;
    private int mWheelSize = 3;
    private final int mItemHeight;
    private int mCurrentPosition;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private final Paint mBorderPaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) (WheelItem.HEIGHT_DP * getResources().getDisplayMetrics().density);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Rows above the first and below the last item stay empty, so any item can sit in the middle.
        setClipToPadding(false);
        setWheelSize(mWheelSize);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    View selected = getChildAt(mCurrentPosition - getFirstVisiblePosition());
                    if (selected != null && selected.getTop() != getPaddingTop()) {
                        smoothScrollBy(selected.getTop() - getPaddingTop(), 100);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshItems();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        mWheelAdapter.setData(list);
    }

    /**
     * @param wheelSize number of rows shown, the selected one in the middle
     */
    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        int padding = wheelSize / 2 * mItemHeight;
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
        requestLayout();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshItems();
    }

    /**
     * Selects the item at position and moves it to the middle row.
     */
    @Override
    public void setSelection(int position) {
        mCurrentPosition = position;
        // ListView places the item relative to the padding it last measured; aim at the current
        // padding, which setWheelSize may have changed since.
        super.setSelectionFromTop(position, getPaddingTop() - getListPaddingTop());
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public T getSelectionItem() {
        return mWheelAdapter != null ? mWheelAdapter.getItem(mCurrentPosition) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mWheelSize * mItemHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Takes the row nearest the middle as the selected one and styles the shown rows.
     */
    private void refreshItems() {
        int middle = getPaddingTop() + mItemHeight / 2;
        int nearest = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (distance < nearest) {
                nearest = distance;
                mCurrentPosition = getFirstVisiblePosition() + i;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof WheelItem) {
                boolean selected = getFirstVisiblePosition() + i == mCurrentPosition;
                TextView text = ((WheelItem) child).getTextView();
                int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
                if (color != -1) {
                    text.setTextColor(color);
                }
                int size = selected ? mStyle.selectedTextSize : mStyle.textSize;
                if (size != -1) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                }
                if (mStyle.textAlpha != -1) {
                    child.setAlpha(selected ? 1f : mStyle.textAlpha);
                }
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            mBorderPaint.setColor(mStyle.holoBorderColor != -1 ? mStyle.holoBorderColor : Color.LTGRAY);
            float border = getResources().getDisplayMetrics().density;
            int top = getPaddingTop();
            canvas.drawRect(0, top, getWidth(), top + border, mBorderPaint);
            canvas.drawRect(0, top + mItemHeight - border, getWidth(), top + mItemHeight, mBorderPaint);
        }
    }
}
