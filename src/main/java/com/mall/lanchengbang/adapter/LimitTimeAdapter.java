/*
 * Binds limit-time sale rows. Each row gets the item's first head picture, a price line chosen by
 * the item's sell type, a struck-through sale price, and a progress and stock area styled by the
 * adapter-wide status. The status field is shared by every row, so setStatus switches the whole
 * list between the not-started, in-progress and ended looks at once. The base adapter calls
 * convert for each visible row, and each status branch sets the button, colours, bars and
 * remaining text again, so a recycled holder doesn't keep another phase's look.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.HorizontalProgressView;

import java.util.List;

public class LimitTimeAdapter extends BaseQuickAdapter<LimitBuyBean.ListBean, BaseViewHolder> {
    /**
     * Phase code shared by all rows: "0", "1" or "2". It must not be null, because convert calls
     * status.equals on it.
     */
    private String status = "0";//0表示未开始

    public LimitTimeAdapter(int layoutResId, @Nullable List<LimitBuyBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setStatus(String status) {
        this.status = status;
        // Redraws every row, since each row's button, colours and progress all read this one
        // field.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitBuyBean.ListBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The item must carry at least one head picture, because the first one is loaded without a
        // size check.
        Glide.with(iv_img.getContext())
                .load(item.getHeadPicPath().get(0).getImgPath())
                .into(iv_img);
        item.getSupplyway();

        helper.setText(R.id.tv_limit_title, item.getGoodsname());
        final TextView tv_per = helper.getView(R.id.tv_per);
        final TextView tv_new_price = helper.getView(R.id.tv_new_price);//活动价
        final TextView tv_buy = helper.getView(R.id.tv_buy);
        String sellType = item.getSellType();//0：仅市场价；1金额+积分支付；2纯积分支付；
        // Sell type picks the price format: "0" is money only, "1" is money plus points with a
        // dark "+" rendered through Html.fromHtml, and "2" is points only with the currency mark
        // tv_per hidden. A null type falls back to the fit market price. Any other code leaves
        // tv_new_price as it was last bound.
        if(item.getSellType()!=null){
            if(sellType.equals("0")){
                tv_per.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_new_price, PriceUtils.formatPrice(item.getLimitActivityPrice()));
            }else if(sellType.equals("1")){
                tv_per.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_new_price, Html.fromHtml(PriceUtils.formatPrice(item.getLimitActivityPrice()) + "<font color='#222222'>+</font>" + PriceUtils.formatPrice(item.getScorePrice()) + "积分"));
            }else if(sellType.equals("2")){
                tv_per.setVisibility(View.GONE);
                helper.setText(R.id.tv_new_price, PriceUtils.formatPrice(item.getScorePrice()) + "积分");
            }
        }
        else {
            tv_per.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_new_price,PriceUtils.formatPrice(item.getFitMarketPrice()));
        }

        final TextView tv_old_price = helper.getView(R.id.tv_old_price);
        helper.setText(R.id.tv_old_price, "¥"+PriceUtils.formatPrice(item.getSalePrice()));
        // setFlags replaces the paint's flags with exactly strike-through plus anti-alias.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//删除线
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿

        final ProgressBar pb_precent = helper.getView(R.id.pb_precent);
        final HorizontalProgressView hpv = helper.getView(R.id.hpv);
        final TextView tv_remain = helper.getView(R.id.tv_remain);
        if(status.equals("0")){//表示未开始
            tv_new_price.setTextColor(Color.parseColor("#FF3C3A"));
            tv_per.setTextColor(Color.parseColor("#FF3C3A"));
            tv_buy.setBackgroundResource(R.drawable.shape_sale_before_at_0);
            tv_buy.setText("马上抢");

            // Not started: both bars are filled to 100, and the remaining text shows the period's
            // total rush-buy quantity instead of stock.
            try {
                pb_precent.setProgress(100);
                hpv.setProgress(100);
            }catch (Exception e){
                e.printStackTrace();
            }
            int color=Color.parseColor("#ffc5ac");
            hpv.setTrackColor(color);                    // 设置轨道的颜色
            hpv.setStartColor(Color.parseColor("#FF720D"));                    // 设置渐变开始时的颜色
            hpv.setEndColor(Color.parseColor("#FF3D00"));
            tv_remain.setText("本期商品："+item.getRushBuyNum()+"件");
        }else if(status.equals("1")){//表示抢购中
            tv_new_price.setTextColor(Color.parseColor("#FF3C3A"));
            tv_per.setTextColor(Color.parseColor("#FF3C3A"));
            tv_buy.setBackgroundResource(R.drawable.shape_sale_before_at);
            tv_buy.setText("马上抢");

            try {
                // Percent arrives as text such as "45%", and the sign is stripped before parsing.
                // A null or non-numeric value is caught, and both bars are reset to empty.
                int precentInt = Integer.parseInt(item.getPercent().replace("%", ""));
                pb_precent.setProgress(precentInt);
                hpv.setProgress(precentInt);
            }catch (Exception e){
                e.printStackTrace();
                pb_precent.setProgress(0);
                hpv.setProgress(0);
            }
            int color=Color.parseColor("#ffc5ac");
            hpv.setTrackColor(color);                    // 设置轨道的颜色
            hpv.setStartColor(Color.parseColor("#FF720D"));                    // 设置渐变开始时的颜色
            hpv.setEndColor(Color.parseColor("#FF3D00"));

            // While in progress, the text shows current stock from getKuCunNum rather than the
            // period total.
            tv_remain.setText("还剩"+item.getKuCunNum()+"件");

        }else if(status.equals("2")){//表示已结束
            tv_new_price.setTextColor(Color.parseColor("#666666"));
            tv_per.setTextColor(Color.parseColor("#666666"));
            tv_buy.setBackgroundResource(R.drawable.shape_sale_before_at_0);
            tv_buy.setText("已结束");

            // The ended phase parses the percent the same way, for example "80%" gives 80, but a
            // failure is only logged and the bars are not reset.
            try {
                int precentInt = Integer.parseInt(item.getPercent().replace("%", ""));
                pb_precent.setProgress(precentInt);
                hpv.setProgress(precentInt);
            }catch (Exception e){
                e.printStackTrace();
            }
            // A grey track and a flat grey gradient mark the ended phase.
            int color=Color.parseColor("#E8E8E8");
            hpv.setTrackColor(color);                    // 设置轨道的颜色
            hpv.setStartColor(Color.parseColor("#C6C6C6"));                    // 设置渐变开始时的颜色
            hpv.setEndColor(Color.parseColor("#C6C6C6"));

            tv_remain.setText("还剩"+item.getKuCunNum()+"件");
        }
    }
}
