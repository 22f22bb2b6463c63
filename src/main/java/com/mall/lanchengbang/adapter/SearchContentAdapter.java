/*
 * Binds search result rows: first head picture, a "抢购中" tag when activityStatus is "1", a plain
 * title, a sell-type price line, an enterprise price and a rebate. The rebate shows only with a
 * stored "mall_cookie" and user type "1" or "3". ll_sale stays INVISIBLE in every branch. The list
 * given to the constructor is also kept in goodsList.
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
import com.mall.lanchengbang.bean.SearchContentBean;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class SearchContentAdapter extends BaseQuickAdapter<SearchContentBean.ListBean, BaseViewHolder> {
    private List<SearchContentBean.ListBean> goodsList;

    public SearchContentAdapter(int layoutResId, @Nullable List<SearchContentBean.ListBean> data) {
        super(layoutResId, data);
        goodsList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchContentBean.ListBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        final TextView tv_title = helper.getView(R.id.tv_title);

        Glide.with(iv_icon.getContext()).load(item.getHeadPicPath().get(0).getImgPath()).into(iv_icon);
        String activityStatus = item.getActivityStatus();
        TextView tv_tag = helper.getView(R.id.tv_tag);
        // The constant-first equals handles a null status by hiding the tag.
        if ("1".equals(activityStatus)) {
            tv_tag.setText("抢购中");
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        tv_title.setText(item.getGoodsname());

        TextView tv_dot = helper.getView(R.id.tv_dot);
        String sellType = item.getSellType();//0：仅市场价；1金额+积分支付；2纯积分支付；
        // "0" shows the sale price, "1" the sale price plus points with a dark "+", and "2" points
        // only with tv_dot hidden. A null type uses the fit market price.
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
        LinearLayout ll_sale = helper.getView(R.id.ll_sale);
        helper.setText(R.id.tv_old_price, "¥" + PriceUtils.formatPrice(item.getEnterprisePrice()));
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("返利:¥" + PriceUtils.formatPrice(item.getRackBackPrice()));

        // An empty cookie means logged out: both the rebate and the sale row are hidden without
        // reading loginUser.
        String cookie = PreferenceUtils.getString(iv_icon.getContext(), "mall_cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
           // With a cookie present, loginUser must exist, since its type is read without a guard.
           String usertype = MyApplication.loginUser.getUsertype();
            if ("1".equals(usertype)||"3".equals(usertype)) {
                if ("1".equals(activityStatus)) {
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
