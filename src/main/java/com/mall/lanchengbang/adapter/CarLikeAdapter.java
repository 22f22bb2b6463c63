/*
 * Binds one liked-product entry into a reused list row. convert loads the first head picture with
 * Glide, picks the price text from the sell type, shows a flag for activity status "1", prefixes
 * the title with a gradient "全球购" tag when the supply way is "1", then writes the enterprise-price
 * and rebate lines. Each call writes only the views its branch reaches, so a skipped view keeps
 * what the recycled row last showed. The last block reads the user type through the shared static
 * MyApplication.loginUser.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.LikeBean;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.GradientTagSpan;

import java.util.List;

public class CarLikeAdapter  extends BaseQuickAdapter<LikeBean.ListBean,BaseViewHolder> {
    public CarLikeAdapter(int layoutResId, @Nullable List<LikeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeBean.ListBean item) {
        ImageView picture = helper.getView(R.id.iv_item_pic);
        TextView title = helper.getView(R.id.tv_item_title);
        // Only the first head picture is loaded; an empty picture list makes get(0) throw, so
        // every item needs at least one entry.
        Glide.with(picture.getContext())
                .load(item.getHeadPicPath().get(0).getImgPath())
                .into(picture);
        String action_flag = item.getActivityStatus();
        TextView tagImageView = helper.getView(R.id.tag_image);
        // A null sell type falls back to the fit market price; "0" shows the sale price, "1" joins
        // the sale and score prices, and "2" shows only the score price and hides the tag. Any
        // other value changes neither the tag nor the content text.
        if(item.getSellType() != null){
            if(item.getSellType().equals("0")){
                tagImageView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_content,PriceUtils.formatPrice(item.getSalePrice()));
            }else if(item.getSellType().equals("1")){
                tagImageView.setVisibility(View.VISIBLE);
                // fromHtml lets only the plus sign take the #222222 colour; with formatted prices
                // A and B the row reads "A+B积分".
                helper.setText(R.id.tv_item_content,Html.fromHtml(PriceUtils.formatPrice(item.getSalePrice())+"<font color='#222222'>+</font>"+PriceUtils.formatPrice(item.getScorePrice())+"积分"));
            }else if(item.getSellType().equals("2")){
                tagImageView.setVisibility(View.GONE);
                helper.setText(R.id.tv_item_content,PriceUtils.formatPrice(item.getScorePrice())+"积分");
            }
        }else {
            helper.setText(R.id.tv_item_content, PriceUtils.formatPrice(item.getFitmarketprice()));
        }
        // The flag is shown for status "1" and hidden for other statuses.
        if ("1".equals(action_flag)){
            TextView tv_flag = helper.getView(R.id.tv_flag);
            tv_flag.setText("抢购中");
            tv_flag.setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_flag).setVisibility(View.GONE);
        }

        // "全球购" is three characters, so the span range 0 to 3 covers exactly the prefix;
        // "1".equals also treats a null supply way as no prefix.
        if("1".equals(item.getSupplyWay())){
            SpannableString str = new SpannableString("全球购"+item.getGoodsname());
            str.setSpan(new GradientTagSpan(Color.parseColor("#12DBD1"),Color.parseColor("#FFFFFF")),
                    0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(str);
        }else {
            title.setText(item.getGoodsname());
        }

        helper.setText(R.id.tv_item_sale, picture.getContext().getString(R.string.best_noble_price) + PriceUtils.formatPrice(item.getEnterprisePrice()));
        ((TextView) helper.getView(R.id.tv_rebet_title)).setText("返利:¥" + PriceUtils.formatPrice(item.getRebatePrice()));
        // If reading the user type throws, for example when loginUser is null, the trace is
        // printed and price_message keeps its recycled visibility.
        try {
            String usertype = MyApplication.loginUser.getUsertype();
            LinearLayout price_message = helper.getView(R.id.price_message);
            helper.setText(R.id.tv_item_sale, picture.getContext().getString(R.string.best_noble_price) + PriceUtils.formatPrice(item.getEnterprisePrice()));
            if ("1".equals(usertype) || "2".equals(usertype) ||"3".equals(usertype)){
                if ("1".equals(action_flag)){
                    price_message.setVisibility(View.GONE);
                }else {
                    price_message.setVisibility(View.GONE);
                }
            }else {
                price_message.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
