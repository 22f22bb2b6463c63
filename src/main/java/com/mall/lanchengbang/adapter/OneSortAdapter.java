/*
 * Draws the one-level category list as a menu where a single row, selectedPosition, is
 * highlighted. setSelectedPosition stores the new index and redraws everything. convert restyles
 * each row from scratch by comparing its layout position with that index.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.OneSortBean;

import java.util.List;

public class OneSortAdapter extends BaseQuickAdapter<OneSortBean.ListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public OneSortAdapter(int layoutResId, @Nullable List<OneSortBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OneSortBean.ListBean item) {
        View selected = helper.getView(R.id.view_selected);
        RelativeLayout layout = helper.getView(R.id.layout);
        TextView tv_name = helper.getView(R.id.tv_sort_name);
        tv_name.setText(item.getClassifyname());
        int position = helper.getLayoutPosition();
        // Both branches set the text colour, background, marker and typeface, so a recycled row
        // never keeps the highlighted look. The comparison uses the layout position, which also
        // counts header rows.
        if (position == selectedPosition) {
            tv_name.setTextColor(tv_name.getContext().getResources().getColor(R.color.c_222222));
            layout.setBackgroundColor(tv_name.getContext().getResources().getColor(R.color.white));
            selected.setVisibility(View.VISIBLE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tv_name.setTextColor(tv_name.getContext().getResources().getColor(R.color.c_666666));
            layout.setBackgroundColor(tv_name.getContext().getResources().getColor(R.color.c_F8F5ED));
            selected.setVisibility(View.GONE);
            tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
