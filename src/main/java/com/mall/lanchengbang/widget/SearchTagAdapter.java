/*
 * Turns a list of SearchHotBean.HotListBean entries into tag views for a TagFlowLayout. The base
 * TagAdapter keeps the list, and getView inflates a tv_search_tag TextView showing each entry's
 * search name.
 */
package com.mall.lanchengbang.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.SearchHotBean;

import java.util.List;

public class SearchTagAdapter extends TagAdapter<SearchHotBean.HotListBean> {

    private TagFlowLayout flowLayout;

    private Activity activity;

    private List items;

    public SearchTagAdapter(Activity activity, List items, TagFlowLayout flowLayout) {
        super(items);
        this.activity = activity;
        this.items = items;
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHotBean.HotListBean searchHistory) {
        // attachToRoot is false: flowLayout only supplies layout params, and the caller adds the
        // returned view.
        TextView view = (TextView) activity.getLayoutInflater().inflate(R.layout.tv_search_tag, flowLayout, false);
        view.setText(searchHistory.getSearchName());
        return view;
    }
}
