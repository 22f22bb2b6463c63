/*
 * Binds ranked goods into a reused list row. convert draws a rank badge from the adapter position,
 * loads the first head picture, sets the plain goods name, picks the price text from the sell type
 * and writes the enterprise price with a "¥" prefix. The price_message block first checks the
 * stored "mall_cookie" preference and then reads the user type from the shared static
 * MyApplication.loginUser.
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

public class ChoiceAdapter extends BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean,BaseViewHolder> {

    public ChoiceAdapter(int layoutResId, @Nullable List<ChoiceBean.ListBean.GoodsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceBean.ListBean.GoodsInfoBean item) {
        TextView textView = helper.getView(R.id.tv_item);
        // The position is read at bind time; RecyclerView returns NO_POSITION (-1) when the holder
        // has no current position, which lands in the last branch and shows "0".
        int position = helper.getAdapterPosition();
        // Positions 0, 1 and 2 get gold, silver and bronze backgrounds with 1, 2 and 3; from
        // position 3 on, the generic sort background shows position+1, so position 9 reads "10".
        // Each branch resets visibility and background because the row may be recycled from a
        // medal position.
        if (position == 0){
            textView.setVisibility(View.VISIBLE);
            textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.new_gold_icon));
            textView.setText("1");
        }else if (position == 1){
            textView.setVisibility(View.VISIBLE);
            textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.new_silver_icon));
            textView.setText("2");
        }else if (position == 2){
            textView.setVisibility(View.VISIBLE);
            textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.new_bronze_icon));
            textView.setText("3");
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setBackground(textView.getContext().getResources().getDrawable(R.drawable.bg_sort_icon));
            textView.setText((position+1)+"");
        }

        ImageView imageView = helper.getView(R.id.iv_choice_image);
        // Only the first head picture is used; an empty picture list makes get(0) throw.
        Glide.with(imageView.getContext())
                .load(item.getHeadPicPath().get(0).getImgPath())
                .into(imageView);
        item.getSupplyway();

        helper.setText(R.id.tv_choice_title,item.getGoodsname());

        //设置售价
        TextView tagImageView = helper.getView(R.id.tag_image);
        // Null sell type uses the fit market price, "0" the sale price, "1" the sale plus score
        // price with a dark plus sign, and "2" the score price only with the tag hidden. Other
        // values leave both tag and text as recycled.
        if(item.getSellType() != null){
            if(item.getSellType().equals("0")){
                tagImageView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_content,PriceUtils.formatPrice(item.getSalePrice()));
            }else if(item.getSellType().equals("1")){
                tagImageView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_content,Html.fromHtml(PriceUtils.formatPrice(item.getSalePrice())+"<font color='#222222'>+</font>"+PriceUtils.formatPrice(item.getScorePrice())+"积分"));
            }else if(item.getSellType().equals("2")){
                tagImageView.setVisibility(View.GONE);
                helper.setText(R.id.tv_item_content,PriceUtils.formatPrice(item.getScorePrice())+"积分");
            }
        }else {
            helper.setText(R.id.tv_item_content, PriceUtils.formatPrice(item.getFitmarketprice()));
        }

        helper.setText(R.id.tv_item_sale,"¥"+PriceUtils.formatPrice(item.getEnterprisePrice()));

        String action_flag = item.getActivityStatus();
        LinearLayout price_message = helper.getView(R.id.price_message);
        // The preference read defaults to "", so a missing mall_cookie counts as empty and goes
        // straight to the outer else.
        if(!TextUtils.isEmpty(PreferenceUtils.getString(imageView.getContext(),"mall_cookie",""))){
            // usertype stays null if reading the login user throws, and a null type falls through
            // to the final else branch.
            String usertype = null;
            try {
                usertype = MyApplication.loginUser.getUsertype();
            }catch (Exception e){
                e.printStackTrace();
            }
            if ("1".equals(usertype) ||"3".equals(usertype)){
                // For user types 1, 2 and 3 a null activity status is treated as not "1".
                if ("1".equals(action_flag)){
                    price_message.setVisibility(View.GONE);
                }else {
                    price_message.setVisibility(View.GONE);
                }
            }else if ("2".equals(usertype)){
                if ("1".equals(action_flag)){
                    price_message.setVisibility(View.GONE);
                }else {
                    price_message.setVisibility(View.GONE);
                }
            }else {
                price_message.setVisibility(View.GONE);
            }
        }else {
            price_message.setVisibility(View.GONE);
        }
    }
}
