/*
 * Supplies tag views for a TagFlowLayout from a list of SearchHistory entries: the base TagAdapter
 * keeps the list, and getView inflates one tv_search_tag TextView per entry showing its keyword.
 */
package com.mall.lanchengbang.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.model.SearchHistory;

import java.util.List;

public class BeanTagAdapter extends TagAdapter<SearchHistory> {

    private TagFlowLayout flowLayout;

    private Activity activity;

    private List items;

    public BeanTagAdapter(Activity activity, List items, TagFlowLayout flowLayout) {
        super(items);
        this.activity = activity;
        this.items = items;
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistory searchHistory) {
        // attachToRoot is false, so flowLayout only supplies layout params and the caller adds the
        // returned view.
        TextView view = (TextView) activity.getLayoutInflater().inflate(R.layout.tv_search_tag, flowLayout, false);
        view.setText(searchHistory.getKeyword());
        return view;
    }
}
