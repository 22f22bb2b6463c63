/*
 * Binds goods cards: picture, a "抢购中" tag when activityStatus is "1", a title with a gradient
 * "全球购" prefix for supply way 1, a price line chosen by sell type, an enterprise price and a
 * rebate line. The rebate line is visible only when a stored "mall_cookie" exists and the
 * logged-in user type is "1" or "3". The sale row ll_sale stays INVISIBLE in every branch, so it
 * keeps its space. The constructor keeps the list it was given in goodsList as well as passing it
 * to the base adapter.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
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

public class NewGoodsAdapter extends BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean, BaseViewHolder> {
    private List<ChoiceBean.ListBean.GoodsInfoBean> goodsList;

    public NewGoodsAdapter(int layoutResId, @Nullable List<ChoiceBean.ListBean.GoodsInfoBean> data) {
        super(layoutResId, data);
        goodsList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceBean.ListBean.GoodsInfoBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        final TextView tv_title = helper.getView(R.id.tv_title);

        Glide.with(iv_icon.getContext()).load(item.getHeadPicPath().get(0).getImgPath()).into(iv_icon);
        String activityStatus = item.getActivityStatus();
        TextView tv_tag = helper.getView(R.id.tv_tag);
        // The constant-first equals keeps a null activityStatus from throwing; null simply hides
        // the tag.
        if ("1".equals(activityStatus)) {
            tv_tag.setText("抢购中");
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        //0:国内精品，1:海外直购，2:集团直采
        if (item.getSupplyway() == 1) {
            String content = "全球购" + item.getGoodsname();
            // The span covers indices 0 to 3, exactly the three prefix characters, so the goods
            // name after it is drawn plainly.
            SpannableString sp = new SpannableString(content);
            GradientTagSpan gradientTagSpan = new GradientTagSpan(Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF"));
            sp.setSpan(gradientTagSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title.setText(sp);
        } else {
            tv_title.setText(item.getGoodsname());
        }

        TextView tv_dot = helper.getView(R.id.tv_dot);
        String sellType = item.getSellType();//0：仅市场价；1金额+积分支付；2纯积分支付；
        // "0" shows the sale price, "1" the sale price plus points with a dark "+", and "2" points
        // only with tv_dot hidden. A null type shows the fit market price with tv_dot visible.
        if (item.getSellType() != null) {
            Log.e("TAG", "猜你喜欢的显示type  " + item.getSellType());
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
            tv_dot.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_new_price, PriceUtils.formatPrice(item.getFitmarketprice()));
        }
        LinearLayout ll_sale = helper.getView(R.id.ll_sale);
        helper.setText(R.id.tv_old_price, "¥" + PriceUtils.formatPrice(item.getEnterprisePrice()));
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("返利:¥" + PriceUtils.formatPrice(item.getRackBackPrice()));

        // A non-empty cookie is taken as logged in. From then on MyApplication.loginUser must be
        // set, because its user type is read without a null check.
        String cookie = PreferenceUtils.getString(iv_icon.getContext(), "mall_cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
           String usertype = MyApplication.loginUser.getUsertype();
            // Types "1" and "3" see the rebate; "2" and any other type do not. For example,
            // usertype "3" with a cookie shows "返利:¥" followed by the formatted rebate.
            if ("1".equals(usertype)||"3".equals(usertype)) {
                if ("1".equals(activityStatus)) {//抢购中
                    ll_sale.setVisibility(View.INVISIBLE);
                } else {
                    ll_sale.setVisibility(View.INVISIBLE);
                }
                tv_price.setVisibility(View.VISIBLE);
            } else if ("2".equals(usertype)) {
                if ("1".equals(activityStatus)) {
                    ll_sale.setVisibility(View.INVISIBLE);
                } else {
                    ll_sale.setVisibility(View.INVISIBLE);
                }
                tv_price.setVisibility(View.GONE);
            } else {
                ll_sale.setVisibility(View.INVISIBLE);
                tv_price.setVisibility(View.GONE);
            }
        } else {
            ll_sale.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.GONE);
        }
    }
}
