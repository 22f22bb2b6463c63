/*
 * Shows one picture per category item by loading its image path into iv_service_icon with Glide.
 */
package com.mall.lanchengbang.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.SortBean;

public class ServiceGoodAdapter extends BaseQuickAdapter<SortBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, SortBean.ListBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_service_icon);
        Glide.with(iv_icon.getContext()).load(item.getImagepath()).into(iv_icon);
    }

    /**
     * Protected, so only subclasses or code in this package can create it. It passes 0 as the
     * layout id to the base adapter.
     */
    protected ServiceGoodAdapter() {
        super(0);
    }
}
