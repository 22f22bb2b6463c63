/*
 * Binds one points record per row in the same way as IntegralListAdapter: source, creation time
 * and amount as text, and a coloured sign marker.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.IntegralBean;

import java.util.List;

public class IntegralMoreListAdapter extends BaseQuickAdapter<IntegralBean.ListBean, BaseViewHolder> {

    private List<IntegralBean.ListBean> integralList;

    public IntegralMoreListAdapter(int layoutResId, @Nullable List<IntegralBean.ListBean> data) {
        super(layoutResId, data);
        this.integralList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, IntegralBean.ListBean item) {
        helper.setText(R.id.orderSource, item.getScoreOrigin());
        helper.setText(R.id.orderDate, item.getCreateTime());
        // The amount text carries no sign of its own here; addsub supplies it.
        helper.setText(R.id.orderAmount, item.getScoreNum());
        TextView addsubTextView = helper.getView(R.id.addsub);

        // Only "1" counts as an addition (green "+"), and every other value shows a red "-". A
        // null type throws, because equals is called on it.
        if (item.getScorenumType().equals("1")) {
            addsubTextView.setText("+");
            addsubTextView.setTextColor(Color.parseColor("#599B4B"));
        } else {
            addsubTextView.setText("-");
            addsubTextView.setTextColor(Color.parseColor("#EE2828"));
        }
    }
}
