/*
 * Shows ChooseBean.ListBean items as brand-name tags in a TagFlowLayout, styled by each item's
 * flag. A flag of 0 gives the unselected background with grey text; any other value gives the red
 * selected background with red text. updateFlag and setItems change the adapter's own items list
 * and call notifyDataChanged so the layout redraws.
 */
package com.mall.lanchengbang.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.ChooseBean;

import java.util.List;

public class ChooseTagAdapter extends TagAdapter<ChooseBean.ListBean> {

    private TagFlowLayout flowLayout;

    private Activity activity;

    private List<ChooseBean.ListBean> items;

    public ChooseTagAdapter(Activity activity, List<ChooseBean.ListBean> items, TagFlowLayout flowLayout) {
        super(items);
        this.activity = activity;
        this.items = items;
        this.flowLayout = flowLayout;
    }

    public void setItems(List<ChooseBean.ListBean> items){
        this.items = items;
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, ChooseBean.ListBean searchHistory) {
        TextView view = (TextView) activity.getLayoutInflater().inflate(R.layout.tv_search_tag, flowLayout, false);
        view.setText(searchHistory.getBrdName());
        // The style is read from this adapter's items list at the position, not from the passed
        // item. Any exception, such as an out-of-range position, is logged and the tag keeps the
        // inflated default style.
        try {
            if (items.get(position).getFlag() == 0){
                view.setBackgroundResource(R.drawable.shape_tag_un_select);
                view.setTextColor(Color.parseColor("#555555"));
            } else {
                view.setBackgroundResource(R.drawable.shape_tag_selected_red);
                view.setTextColor(Color.parseColor("#D73231"));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    public void updateFlag(int flag, int position){
        items.get(position).setFlag(flag);
        notifyDataChanged();
    }

    public void onReady(){
    }
}
