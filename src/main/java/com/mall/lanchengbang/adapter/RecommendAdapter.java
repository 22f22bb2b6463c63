/*
 * Binds the recommended goods list, capped at three data rows by getItemCount. Each row shows a
 * divider (except the first row), the first head picture, title, description, a price line by sell
 * type, an enterprise price and a rebate line. Visibility depends on a stored "mall_cookie" and
 * the logged-in user type. ll_sale is GONE in every branch here, so it takes no space.
 */
package com.mall.lanchengbang.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean, BaseViewHolder> {

    public RecommendAdapter(int layoutResId, @Nullable List<ChoiceBean.ListBean.GoodsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceBean.ListBean.GoodsInfoBean item) {
        View line = helper.getView(R.id.line);
        int position = helper.getLayoutPosition();
        // Layout position 0 is the topmost adapter row, so the divider is dropped only there. When
        // a header is present, the header holds position 0.
        if(position == 0){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

        ImageView iv_icon = helper.getView(R.id.iv_recommend_icon);
        Glide.with(iv_icon.getContext()).load(item.getHeadPicPath().get(0).getImgPath()).into(iv_icon);
        item.getSupplyway();

        helper.setText(R.id.tv_recommend_title, item.getGoodsname());
        helper.setText(R.id.tv_content, item.getDescribetxt());
        TextView tv_dot = helper.getView(R.id.tv_dot);
        String sellType = item.getSellType();//0：仅市场价；1金额+积分支付；2纯积分支付；
        // "0" shows the sale price, "1" the sale price plus points with a dark "+" via
        // Html.fromHtml, and "2" points only with tv_dot hidden. A null type shows the fit market
        // price and leaves tv_dot untouched.
        if (item.getSellType() != null) {
            if (sellType.equals("0")) {
                tv_dot.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_new_price, PriceUtils.formatPrice(item.getSalePrice()));
            } else if (sellType.equals("1")) {
                tv_dot.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_new_price, Html.fromHtml(PriceUtils.formatPrice(item.getSalePrice()) + "<font color='#222222'>+</font>" + PriceUtils.formatPrice(item.getScorePrice()) + "积分"));
            } else if (sellType.equals("2")) {
                tv_dot.setVisibility(View.GONE);
                helper.setText(R.id.tv_new_price, PriceUtils.formatPrice(item.getScorePrice()) + "积分");
            }
        } else {
            helper.setText(R.id.tv_new_price, PriceUtils.formatPrice(item.getFitmarketprice()));
        }
        helper.setText(R.id.tv_old_price, "¥" + PriceUtils.formatPrice(item.getEnterprisePrice()));
        LinearLayout ll_sale = helper.getView(R.id.ll_sale);
        String activityStatus = item.getActivityStatus();

        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("返利:¥" + PriceUtils.formatPrice(item.getRackBackPrice()));

        String cookie = PreferenceUtils.getString(iv_icon.getContext(), "mall_cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
            // Starts as null, so a failed lookup, such as having no logged-in user, falls through
            // to the last branch and hides both the sale row and the rebate.
            String usertype = null;
            try {
                usertype = MyApplication.loginUser.getUsertype();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only user types "1" and "3" see the rebate line.
            if ("1".equals(usertype)||"3".equals(usertype)) {
                if ("1".equals(activityStatus)) {//抢购中
                    ll_sale.setVisibility(View.GONE);
                } else {
                    ll_sale.setVisibility(View.GONE);
                }
                tv_price.setVisibility(View.VISIBLE);
            } else if ("2".equals(usertype)) {
                if ("1".equals(activityStatus)) {
                    ll_sale.setVisibility(View.GONE);
                } else {
                    ll_sale.setVisibility(View.GONE);
                }
                tv_price.setVisibility(View.GONE);
            } else {
                ll_sale.setVisibility(View.GONE);
                tv_price.setVisibility(View.GONE);
            }
        } else {
            ll_sale.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
        }
    }

    /**
     * At most three data rows are shown; header, footer and empty views are counted as usual.
     */
    @Override
    public int getItemCount() {
        // Example: with one header, no footer or load-more view, and five items, super returns 6,
        // so 6 − 5 + min(5, 3) = 4 rows. With two items it is 3 − 2 + 2 = 3.
        return super.getItemCount() - getData().size() + Math.min(getData().size(), 3);
    }
}
