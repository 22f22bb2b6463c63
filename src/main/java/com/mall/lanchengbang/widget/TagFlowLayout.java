package com.mall.lanchengbang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FlowLayout whose tags come from a TagAdapter. Each tag view is wrapped in a checkable TagView; a
 * tap toggles its checked state and then calls onTagClickListener. The views are rebuilt, and all
 * tags unchecked, whenever the adapter reports a data change.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter tagAdapter;

    /**
     * Read by TagClickListener after each tap; null means taps only toggle the checked state.
     */
    OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        buildTags();
    }

    @Override
    public void onDataChanged() {
        buildTags();
    }

    private void buildTags() {
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View tagChild = tagAdapter.getView(this, i, item);
            TagView tagView = new TagView(getContext());
            // The tag keeps the size and margins its layout gave it; the child then fills the tag,
            // and shows the tag's checked state through its own drawable state.
            if (tagChild.getLayoutParams() != null) {
                tagView.setLayoutParams(generateLayoutParams(tagChild.getLayoutParams()));
            }
            tagChild.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tagChild.setDuplicateParentStateEnabled(true);
            tagView.addView(tagChild);
            addView(tagView);
            if (tagAdapter.isEnabled(i, item)) {
                checkTag(tagView, i);
            }
            tagView.setOnClickListener(new TagClickListener(this, tagView, i));
        }
    }

    /**
     * Toggles the tapped tag and tells the adapter which way it went.
     */
    void changeCheckedState(TagView tagView, int position) {
        if (tagView.isChecked()) {
            tagView.setChecked(false);
            tagAdapter.onUnselected(position, tagView.getTagView());
        } else {
            checkTag(tagView, position);
        }
    }

    private void checkTag(TagView tagView, int position) {
        tagView.setChecked(true);
        tagAdapter.onSelected(position, tagView.getTagView());
    }
}
