/*
 * Binds one goods entry per list row: its first head picture, a 抢购中 tag when the activity status
 * is "1", a title with a gradient 全球购 tag for supply way 1, and a price line chosen by sell type.
 * The enterprise price and rebate texts are always filled. Their visibility is then decided by
 * whether a cookie is saved under "mall_cookie" and by the user type read from
 * MyApplication.loginUser.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.GoodListBean;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.GradientTagSpan;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodListBean.ListBean, BaseViewHolder> {

    /**
     * Holds the same list reference passed to the constructor; convert reads row data only from
     * its goods argument.
     */
    private List<GoodListBean.ListBean> goodsList;

    public GoodsListAdapter(int layoutResId, @Nullable List<GoodListBean.ListBean> data) {
        super(layoutResId, data);
        this.goodsList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodListBean.ListBean goods) {
        final ImageView imageView = helper.getView(R.id.image);
        final TextView titleView = helper.getView(R.id.name);

        // Wrapped in try so a goods entry whose head picture list is null or empty clears the
        // image instead of failing the row. Only the first picture is loaded.
        try {
            Glide.with(imageView.getContext()).load(goods.getHeadpicpath().get(0).getImgPath()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(imageView.getContext()).load((String) null).into(imageView);
        }

        String activityStatus = goods.getActivityStatus();
        TextView activity_status = helper.getView(R.id.activity_status);
        // Compared as "1".equals so a null status hides the tag instead of throwing.
        if ("1".equals(activityStatus)) {
            activity_status.setText("抢购中");
            activity_status.setVisibility(View.VISIBLE);
        } else {
            activity_status.setVisibility(View.GONE);
        }

        // Supply way 1 puts the three characters 全球购 in front of the name, and the span range 0 to
        // 3 covers exactly that prefix, so both must change together. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge out of the tag.
        if (goods.getSupplyway() == 1) {
            SpannableString sSpan = new SpannableString("全球购" + goods.getGoodsname());
            GradientTagSpan span = new GradientTagSpan(Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF"));
            sSpan.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(sSpan);
        } else {
            titleView.setText(goods.getGoodsname());
        }

        TextView type = helper.getView(R.id.type);
        // A null sell type shows the market price and leaves the type tag's visibility as the
        // reused holder had it. A sell type other than "0", "1" or "2" sets neither the price nor
        // the tag.
        if (goods.getSellType() != null) {
            if (goods.getSellType().equals("0")) {
                type.setVisibility(View.VISIBLE);
                helper.setText(R.id.price, PriceUtils.formatPrice(goods.getSalePrice()));
            } else if (goods.getSellType().equals("1")) {
                type.setVisibility(View.VISIBLE);
                // Sell type "1" joins the sale price and the score price through Html.fromHtml, so
                // only the "+" between them is drawn in #222222, followed by 积分.
                helper.setText(R.id.price, Html.fromHtml(PriceUtils.formatPrice(goods.getSalePrice()) +
                        "<font color='#222222'>+</font>" + PriceUtils.formatPrice(goods.getScorePrice()) + "积分"));
            } else if (goods.getSellType().equals("2")) {
                type.setVisibility(View.GONE);
                helper.setText(R.id.price, PriceUtils.formatPrice(goods.getScorePrice()) + "积分");
            }
        } else {
            helper.setText(R.id.price, PriceUtils.formatPrice(goods.getFitMarketPrice()));
        }


        LinearLayout priceLayout = helper.getView(R.id.priceLayout);
        helper.setText(R.id.price1, "¥" + PriceUtils.formatPrice(goods.getEnterprisePrice()));
        TextView backPrice = helper.getView(R.id.backPrice); //返利
        backPrice.setText("返利:¥" + PriceUtils.formatPrice(goods.getRebatePrice()));

        boolean isLogin = false;
        // Login is inferred only from a non-empty cookie saved under "mall_cookie"; a missing
        // value defaults to "" and counts as logged out.
        String cookie = PreferenceUtils.getString(imageView.getContext(), "mall_cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
            isLogin = true;
        }
        if (isLogin) {
            // Read only when the cookie exists, so loginUser is expected to be set whenever a
            // cookie is saved.
            String userType = MyApplication.loginUser.getUsertype();
            // Types "1" and "3" show the rebate line, while "2" or any other type hides it.
            // priceLayout ends INVISIBLE in every branch, which keeps its space in the row, unlike
            // GONE.
            if ("1".equals(userType) || "3".equals(userType)) {
                if ("1".equals(activityStatus)) {
                    priceLayout.setVisibility(View.INVISIBLE);
                } else {
                    priceLayout.setVisibility(View.INVISIBLE);
                }
                backPrice.setVisibility(View.VISIBLE);
            } else if ("2".equals(userType)) {
                if ("1".equals(activityStatus)) {
                    priceLayout.setVisibility(View.INVISIBLE);
                } else {
                    priceLayout.setVisibility(View.INVISIBLE);
                }
                backPrice.setVisibility(View.GONE);
            } else {
                priceLayout.setVisibility(View.INVISIBLE);
                backPrice.setVisibility(View.GONE);
            }
        } else {
            priceLayout.setVisibility(View.INVISIBLE);
            backPrice.setVisibility(View.GONE);
        }

    }

}
