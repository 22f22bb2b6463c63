/*
 * Binds one second-level category per grid cell: Glide loads the entry's image path into
 * sec_image, and its classify name goes into sec_name. The adapter keeps no state beyond the list
 * handed to BaseQuickAdapter.
 */
package com.mall.lanchengbang.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.TwoSortBean;

import java.util.List;

public class InsideSortAdapter extends BaseQuickAdapter<TwoSortBean.ListBean.SecClassListBean, BaseViewHolder> {

    public InsideSortAdapter(int layoutResId, @Nullable List<TwoSortBean.ListBean.SecClassListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoSortBean.ListBean.SecClassListBean subItem) {
        ImageView secImage = helper.getView(R.id.sec_image);
        Glide.with(secImage.getContext()).load(subItem.getImagepath()).into(secImage);

        helper.setText(R.id.sec_name, subItem.getClassifyname());
    }
}
