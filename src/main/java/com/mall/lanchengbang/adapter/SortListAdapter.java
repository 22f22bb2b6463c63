/*
 * Binds each category item to a row. Glide loads the item's image path into imgitem_sort, with the
 * request tied to that image view's context, and the category name is set on txtitem_sort_name.
 * BaseQuickAdapter inflates rows from the layout id passed in.
 */
package com.mall.lanchengbang.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.SortBean;

import java.util.List;

public class SortListAdapter extends BaseQuickAdapter<SortBean.ListBean, BaseViewHolder> {

    public SortListAdapter(int layoutResId, @Nullable List<SortBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean.ListBean item) {
        ImageView img = helper.getView(R.id.imgitem_sort);
        Glide.with(img.getContext())
                .load(item.getImagepath())
                .into(img);
        helper.setText(R.id.txtitem_sort_name, item.getClassifyname());
    }
}
