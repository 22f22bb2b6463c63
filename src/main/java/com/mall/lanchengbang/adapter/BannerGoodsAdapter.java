/*
 * Binds each goods entry to a list row. Each row shows the first head picture, a sale status
 * label, and the name with an optional gradient tag. The price text depends on the sell type. It
 * then reads the stored login cookie and the logged-in user's type to decide whether the
 * enterprise name label shows. The list passed in goes to the base adapter and is also kept in
 * goodsList.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.mall.lanchengbang.bean.BannerListBean;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.GradientTagSpan;

import java.util.List;

public class BannerGoodsAdapter extends BaseQuickAdapter<BannerListBean.ResultMapBean.GoodsListBean, BaseViewHolder> {
    private  List<BannerListBean.ResultMapBean.GoodsListBean> goodsList;
    public BannerGoodsAdapter(int layoutResId, @Nullable List<BannerListBean.ResultMapBean.GoodsListBean> data) {
        super(layoutResId, data);
        this.goodsList = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, BannerListBean.ResultMapBean.GoodsListBean item) {
        ImageView iv_banner_item_goods = helper.getView(R.id.iv_banner_item_goods);
        TextView tv_banner_item_goods = helper.getView(R.id.tv_banner_item_goods);
        // Only the first head picture is loaded, so each item needs at least one picture entry.
        Glide.with(iv_banner_item_goods.getContext())
                .load(item.getHeadPicPath().get(0).getImgPath()).into(iv_banner_item_goods);
        String activityStatus = item.getActivityStatus();
        TextView tv_rushstatus = helper.getView(R.id.tv_rushstatus);
        // Activity status 1 shows the sale label. Any other value, null included, hides it, so a
        // recycled row doesn't keep an old label.
        if ("1".equals(activityStatus)){
            tv_rushstatus.setText("抢购中");
            tv_rushstatus.setVisibility(View.VISIBLE);
        }
        else {
            tv_rushstatus.setVisibility(View.GONE);
        }
        // Supply way 1 puts a three-character tag before the name. The span covers offsets 0 to 3,
        // exactly that prefix, and draws it with the two GradientTagSpan colors.
        if(item.getSupplyway() == 1) {
            String content = "全球购"+item.getGoodsname();
            SpannableString styledText = new SpannableString(content);
            GradientTagSpan span = new GradientTagSpan(Color.parseColor("#12DBD1"),Color.parseColor("#FFFFFF"));
            styledText.setSpan(span,0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_banner_item_goods.setText(styledText);
        } else {
            tv_banner_item_goods.setText(item.getGoodsname());
        }
        TextView tv_banner_price_score = helper.getView(R.id.tv_banner_price_score);
        // Sell type 0 shows the cash price. Type 1 shows cash plus points through HTML, so the
        // plus sign gets its own color. Type 2 shows points only and hides the extra price view. A
        // null or other type leaves the price views as they were.
        if (item.getSellType() != null) {
            Log.e("TAG", "猜你喜欢的显示type  " + item.getSellType());
            if (item.getSellType().equals("0")){
                tv_banner_price_score.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_banner_price,PriceUtils.formatPrice(item.getSalePrice()));
            }else if (item.getSellType().equals("1")){
                tv_banner_price_score.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_banner_price,Html.fromHtml(PriceUtils.formatPrice(item.getSalePrice())+"<font color='#222222'>"+"+"+"</font>"+PriceUtils.formatPrice(item.getScorePrice())+"积分"));
            }else if (item.getSellType().equals("2")){
                tv_banner_price_score.setVisibility(View.GONE);
                helper.setText(R.id.tv_banner_price,PriceUtils.formatPrice(item.getScorePrice())+"积分");
            }
        }
        LinearLayout linearLayout = helper.getView(R.id.ll_banner_enterpris_parent);
        // The enterprise price text is always filled, even though the row holding it is made
        // invisible below.
        helper.setText(R.id.tv_banner_enterpris_price,"¥"+ PriceUtils.formatPrice(item.getEnterprisePrice()));
        TextView enterpris_tv_banner_enterpris_name = helper.getView(R.id.tv_banner_enterpris_name);
        // An empty cookie counts as logged out. When a cookie is present, MyApplication.loginUser
        // is read, so it must already be set.
        String token = PreferenceUtils.getString(iv_banner_item_goods.getContext(), "mall_cookie", "");
        // Every branch leaves the enterprise price row invisible, which keeps its space. Only the
        // enterprise name label differs: it shows for user types 1 and 3 and is gone for all
        // others.
        if (!TextUtils.isEmpty(token)) {
            String user_type =  MyApplication.loginUser.getUsertype();
            if ("1".equals(user_type) || "3".equals(user_type)) {
                if ("1".equals(activityStatus)){
                    linearLayout.setVisibility(View.INVISIBLE);
                } else {
                    linearLayout.setVisibility(View.INVISIBLE);
                }
                enterpris_tv_banner_enterpris_name.setVisibility(View.VISIBLE);
            } else if ("2".equals(user_type)) {
                if ("1".equals(activityStatus)){
                    linearLayout.setVisibility(View.INVISIBLE);
                }else {
                    linearLayout.setVisibility(View.INVISIBLE);
                }
                enterpris_tv_banner_enterpris_name.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.INVISIBLE);
                enterpris_tv_banner_enterpris_name.setVisibility(View.GONE);
            }
        } else {
            linearLayout.setVisibility(View.INVISIBLE);
            enterpris_tv_banner_enterpris_name.setVisibility(View.GONE);
        }
    }
}
