/*
 * Per-tag click handler that first has the flow layout update the tag's checked state, then calls
 * the layout's tag-click listener if one is set, so that listener sees the new state.
 */
package com.mall.lanchengbang.widget;

import android.view.View;

class TagClickListener implements View.OnClickListener
{

	final TagFlowLayout flowLayout;
	
	final TagView tagView;
	
	final int position;
	
	TagClickListener(TagFlowLayout flowLayout, TagView tagView, int position)
	{
		this.flowLayout = flowLayout;
		this.tagView = tagView;
		this.position = position;
	}
	
	@Override
	public void onClick(View v)
	{
		flowLayout.changeCheckedState(tagView, position);
		if (flowLayout.onTagClickListener != null)
		{
			flowLayout.onTagClickListener.onTagClick(tagView, position, flowLayout);
		}
	}
}
