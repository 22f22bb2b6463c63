/*
 * Binds one home-page goods entry per row the same way as the goods list: first head picture, a
 * 抢购中 tag for activity status "1", a 全球购 gradient tag for supply way 1, and a price chosen by sell
 * type. The rebate text comes from the rack-back price, and the null-sell-type fallback comes from
 * getFitmarketprice. Visibility of the enterprise price and the rebate depends on the
 * "mall_cookie" preference and on MyApplication.loginUser's user type.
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
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.GradientTagSpan;

import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean, BaseViewHolder> {

    /**
     * Holds the same list reference passed to the constructor; convert uses only its item
     * argument.
     */
    private List<ChoiceBean.ListBean.GoodsInfoBean> homeList;

    public HomeListAdapter(int layoutResId, @Nullable List<ChoiceBean.ListBean.GoodsInfoBean> data) {
        super(layoutResId, data);
        this.homeList = data;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChoiceBean.ListBean.GoodsInfoBean item) {
        final ImageView imageView = helper.getView(R.id.image);
        final TextView titleView = helper.getView(R.id.name);

        // No try surrounds this load, so an entry whose head picture list is null or empty throws
        // out of convert before any text is set.
        Glide.with(imageView.getContext()).load(item.getHeadPicPath().get(0).getImgPath()).into(imageView);

        String activityStatus = item.getActivityStatus();
        TextView activity_status = helper.getView(R.id.activity_status);
        if ("1".equals(activityStatus)) {
            activity_status.setText("抢购中");
            activity_status.setVisibility(View.VISIBLE);
        } else {
            activity_status.setVisibility(View.GONE);
        }

        // The span range 0 to 3 matches the three-character prefix 全球购; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text added at either edge out of the gradient tag.
        if (item.getSupplyway() == 1) {
            SpannableString sSpan = new SpannableString("全球购" + item.getGoodsname());
            GradientTagSpan span = new GradientTagSpan(Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF"));
            sSpan.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(sSpan);
        } else {
            titleView.setText(item.getGoodsname());
        }

        TextView type = helper.getView(R.id.type);
        // A null sell type shows the market price and leaves the type tag as the reused holder had
        // it. Any non-null value other than "0", "1" or "2" sets neither price nor tag.
        if (item.getSellType() != null) {
            if (item.getSellType().equals("0")) {
                type.setVisibility(View.VISIBLE);
                helper.setText(R.id.price, PriceUtils.formatPrice(item.getSalePrice()));
            } else if (item.getSellType().equals("1")) {
                type.setVisibility(View.VISIBLE);
                helper.setText(R.id.price, Html.fromHtml(PriceUtils.formatPrice(item.getSalePrice())
                        + "<font color='#222222'>+</font>" + PriceUtils.formatPrice(item.getScorePrice()) + "积分"));
            } else if (item.getSellType().equals("2")) {
                type.setVisibility(View.GONE);
                helper.setText(R.id.price, PriceUtils.formatPrice(item.getScorePrice()) + "积分");
            }
        } else {
            helper.setText(R.id.price, PriceUtils.formatPrice(item.getFitmarketprice()));
        }

        LinearLayout priceLayout = helper.getView(R.id.priceLayout);
        helper.setText(R.id.price1, "¥" + PriceUtils.formatPrice(item.getEnterprisePrice()));
        TextView backPrice = helper.getView(R.id.backPrice); //返利
        // The rebate line is filled for every row; only the user-type check below decides whether
        // it shows.
        backPrice.setText("返利:¥" + PriceUtils.formatPrice(item.getRackBackPrice()));

        boolean isLogin = false;
        // Login is inferred from a non-empty "mall_cookie" preference; a missing value defaults to
        // "" and counts as logged out.
        String cookie = PreferenceUtils.getString(imageView.getContext(), "mall_cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
            isLogin = true;
        }
        if (isLogin) {
            String userType = MyApplication.loginUser.getUsertype();
            // Types "1" and "3" show the rebate, while "2" and all others hide it. priceLayout is
            // INVISIBLE in every branch, so it still reserves its space.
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
