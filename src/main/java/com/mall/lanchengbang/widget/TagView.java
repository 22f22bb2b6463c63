/*
 * A FrameLayout that wraps one tag view and adds a checked state. setChecked and toggle store the
 * flag and refresh the drawable state. While the view is checked, onCreateDrawableState adds
 * state_checked, so selector backgrounds and colours on this view can react to selection.
 */
package com.mall.lanchengbang.widget;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable
{
    
    /**
     * Create a new TagView with the specified context.
     */
    public TagView(Context context)
    {
        super(context);
    }
    
    /**
     * 获取里面的子View
     */
    public View getTagView()
    {
        return getChildAt(0);
    }
    
    private boolean checked;
    
    private static final int[] checkedStateSet = {android.R.attr.state_checked};
    
    @Override
    public boolean isChecked()
    {
        return checked;
    }
    
    @Override
    public int[] onCreateDrawableState(int extraSpace)
    {
        // One extra slot is reserved so that mergeDrawableStates has room to add state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked())
        {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
    
    @Override
    public void setChecked(boolean checked)
    {
        if (this.checked != checked)
        {
            this.checked = checked;
            refreshDrawableState();
        }
    }
    
    @Override
    public void toggle()
    {
        setChecked(!checked);
    }
}
