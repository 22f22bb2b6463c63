/*
 * Binds one points-area goods entry per row: first head picture, a 抢购中 tag for activity status
 * "1", a 全球购 gradient tag for supply way 1, a price chosen by sell type, the real sold count and a
 * struck-through virtual price. It has no login or user-type check and no type tag, so every row
 * shows the same set of views.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.GradientTagSpan;

import java.util.List;

public class IntegralAreaListAdapter extends BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean, BaseViewHolder> {

    private List<ChoiceBean.ListBean.GoodsInfoBean> goodsInfoList;

    public IntegralAreaListAdapter(int layoutResId, @Nullable List<ChoiceBean.ListBean.GoodsInfoBean> data) {
        super(layoutResId, data);
        this.goodsInfoList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChoiceBean.ListBean.GoodsInfoBean item) {
        final ImageView imageView = helper.getView(R.id.image);
        final TextView titleView = helper.getView(R.id.name);

        // Only the first head picture is loaded, with no try, so a null or empty picture list
        // throws.
        Glide.with(imageView.getContext()).load(item.getHeadPicPath().get(0).getImgPath()).into(imageView);

        String activityStatus = item.getActivityStatus();
        TextView activity_status = helper.getView(R.id.activity_status);
        if ("1".equals(activityStatus)) {
            activity_status.setText("抢购中");
            activity_status.setVisibility(View.VISIBLE);
        } else {
            activity_status.setVisibility(View.GONE);
        }

        // The span range 0 to 3 matches the three-character prefix 全球购.
        if (item.getSupplyway() == 1) {
            SpannableString sSpan = new SpannableString("全球购" + item.getGoodsname());
            GradientTagSpan span = new GradientTagSpan(Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF"));
            sSpan.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(sSpan);
        } else {
            titleView.setText(item.getGoodsname());
        }

        // A null sell type falls back to the market price; an unknown non-null one leaves the
        // previous price text on the reused row.
        if (item.getSellType() != null) {
            if (item.getSellType().equals("0")) {
                helper.setText(R.id.price, PriceUtils.formatPrice(item.getSalePrice()));
            } else if (item.getSellType().equals("1")) {
                helper.setText(R.id.price, Html.fromHtml(PriceUtils.formatPrice(item.getSalePrice())
                        + "<font color='#222222'>+</font>" + PriceUtils.formatPrice(item.getScorePrice()) + "积分"));
            } else if (item.getSellType().equals("2")) {
                helper.setText(R.id.price, PriceUtils.formatPrice(item.getScorePrice()) + "积分");
            }
        } else {
            helper.setText(R.id.price, PriceUtils.formatPrice(item.getFitmarketprice()));
        }

        // The sold count is concatenated as-is, e.g. 12 gives 已售：12件.
        helper.setText(R.id.sales_num, "已售：" + item.getRealSaledNum() + "件");
        helper.setText(R.id.original_price, "¥" + PriceUtils.formatPrice(item.getVirtualPrice()));
        TextView original_price = helper.getView(R.id.original_price);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing on every bind,
        // so the struck-out look does not depend on what the recycled view had.
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

}
