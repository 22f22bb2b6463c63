/*
 * Fills each cell of the grid with a name and an icon taken straight from the bean, using the
 * layout passed to the constructor.
 */
package com.mall.lanchengbang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.MineGirdBean;

import java.util.List;

public class MineGridAdapter extends BaseQuickAdapter<MineGirdBean, BaseViewHolder> {

    public MineGridAdapter(int layoutResId, @Nullable List<MineGirdBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineGirdBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_mine_name,item.getName());
        // getIcon supplies a drawable resource id, which setImageResource applies directly.
        helper.setImageResource(R.id.iv_mine_icon,item.getIcon());
    }
}
