/*
 * Binds up to five points-area goods into a compact module, each cell showing its first head
 * picture and a price chosen by sell type. getItemCount returns the smaller of five and the data
 * size, so at most five positions reach convert even when the list is longer.
 */
package com.mall.lanchengbang.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class IntegralAreaModuleAdapter extends BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean, BaseViewHolder> {

    private List<ChoiceBean.ListBean.GoodsInfoBean> goodsInfoList;

    public IntegralAreaModuleAdapter(int layoutResId, @Nullable List<ChoiceBean.ListBean.GoodsInfoBean> data) {
        super(layoutResId, data);
        this.goodsInfoList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChoiceBean.ListBean.GoodsInfoBean item) {
        final ImageView imageView = helper.getView(R.id.module_image);


        // No try surrounds the picture load, so a null or empty head picture list throws before
        // the price is set.
        Glide.with(imageView.getContext()).load(item.getHeadPicPath().get(0).getImgPath()).into(imageView);

        try {
            // The try also catches the NullPointerException from a null sell type, which clears
            // module_price in the catch below.
            if (item.getSellType().equals("0")) {
                helper.setText(R.id.module_price, PriceUtils.formatPrice(item.getSalePrice()));
            } else if (item.getSellType().equals("1")) {
                helper.setText(R.id.module_price, Html.fromHtml(PriceUtils.formatPrice(item.getSalePrice())
                        + "<font color='#222222'>+</font>" + PriceUtils.formatPrice(item.getScorePrice()) + "积分"));
            } else if (item.getSellType().equals("2")) {
                helper.setText(R.id.module_price, PriceUtils.formatPrice(item.getScorePrice()) + "积分");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Clearing here makes a null sell type show an empty price rather than stale text. An
            // unknown non-null sell type matches no branch and leaves whatever the reused cell
            // showed.
            helper.setText(R.id.module_price, "");
        }

    }

    /**
     * Positions 0 to 4 are bound at most, and never more than the data list holds.
     */
    @Override
    public int getItemCount() {
        // Shows at most a fixed number of items
        return Math.min(5, getData().size());
    }

}
