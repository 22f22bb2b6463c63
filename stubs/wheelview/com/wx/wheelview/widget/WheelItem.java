// Stand-in for WheelView (com.wx.wheelview): one fixed-height row of a WheelView showing a text.
package com.wx.wheelview.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class WheelItem extends FrameLayout {
    /** Row height in dp; WheelView sizes itself in rows of this height. */
    static final int HEIGHT_DP = 45;

    private final TextView mText;

    public WheelItem(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setSingleLine();
        addView(mText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int height = (int) (HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    TextView getTextView() {
        return mText;
    }
}
