/*
 * Binds one points record per row: its source, creation time and amount as text, plus a sign
 * marker coloured by the record's type.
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

public class IntegralListAdapter extends BaseQuickAdapter<IntegralBean.ListBean, BaseViewHolder> {

    private List<IntegralBean.ListBean> integralList;

    public IntegralListAdapter(int layoutResId, @Nullable List<IntegralBean.ListBean> data) {
        super(layoutResId, data);
        this.integralList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, IntegralBean.ListBean item) {
        helper.setText(R.id.orderSource, item.getScoreOrigin());
        helper.setText(R.id.orderDate, item.getCreateTime());
        // The sign is drawn separately in the addsub marker below, not as part of this text.
        helper.setText(R.id.orderAmount, item.getScoreNum());
        TextView addsubTextView = helper.getView(R.id.addsub);

        // Type "1" gives a green "+" and any other value a red "-". equals is called on the type
        // itself, so a null type throws.
        if (item.getScorenumType().equals("1")) {
            addsubTextView.setText("+");
            addsubTextView.setTextColor(Color.parseColor("#599B4B"));
        } else {
            addsubTextView.setText("-");
            addsubTextView.setTextColor(Color.parseColor("#EE2828"));
        }
    }
}
