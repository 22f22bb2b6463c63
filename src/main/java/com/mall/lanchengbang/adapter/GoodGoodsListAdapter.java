/*
 * Binds ranked goods into a reused list row. convert loads the first head picture, shows a medal
 * image for the top three positions and a number after them, prefixes "全球购" to the title for
 * supply way 1, picks the price text from the sell type and writes the enterprise price and rebate
 * lines. Whether the rebate line shows depends on the stored "mall_cookie" preference and the user
 * type read from the shared static MyApplication.loginUser.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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

public class GoodGoodsListAdapter extends BaseQuickAdapter<ChoiceBean.ListBean.GoodsInfoBean,BaseViewHolder> {
    private List<ChoiceBean.ListBean.GoodsInfoBean> data;


    public GoodGoodsListAdapter(int layoutResId, @Nullable List<ChoiceBean.ListBean.GoodsInfoBean> data) {
        super(layoutResId, data);
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceBean.ListBean.GoodsInfoBean item) {
        // NO_POSITION (-1) from getAdapterPosition goes to the last branch and shows "0".
        int position = helper.getAdapterPosition();
        ImageView iv = helper.getView(R.id.iv_item_pic);
        TextView title = helper.getView(R.id.tv_item_title);
        Glide.with(iv.getContext())
                .load(item.getHeadPicPath().get(0).getImgPath())
                .into(iv);
        String action_flag = item.getActivityStatus();

        ImageView iv_num = helper.getView(R.id.iv_num);
        TextView num = helper.getView(R.id.tv_flag);
        // Positions 0 to 2 show the medal images and hide tv_flag; from 3 on, the image is hidden
        // and tv_flag shows position+1, so position 3 reads "4". Both views are set in each branch
        // because rows are recycled.
        if (position == 0){
            iv_num.setVisibility(View.VISIBLE);
            num.setVisibility(View.GONE);
            iv_num.setBackgroundResource(R.mipmap.first_num);
        }else if (position == 1){
            iv_num.setVisibility(View.VISIBLE);
            num.setVisibility(View.GONE);
            iv_num.setBackgroundResource(R.mipmap.second_num);
        }else if (position == 2){
            iv_num.setVisibility(View.VISIBLE);
            num.setVisibility(View.GONE);
            iv_num.setBackgroundResource(R.mipmap.second_third);
        }else {
            iv_num.setVisibility(View.GONE);
            num.setVisibility(View.VISIBLE);
            num.setText((position+1)+"");
        }
        double supplyway = item.getSupplyway();//供货方式
        // supplyway is a double here and is compared numerically with 1, unlike the string check
        // in CarLikeAdapter.
        if (supplyway == 1){
            // The span 0 to 3 covers exactly the three characters of "全球购".
            SpannableString str = new SpannableString("全球购"+item.getGoodsname());
            str.setSpan(new GradientTagSpan(Color.parseColor("#12DBD1"),Color.parseColor("#FFFFFF")),
                    0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(str);
        }else {
            title.setText(item.getGoodsname());
        }
        TextView tagImageView = helper.getView(R.id.tv_content_tag);
        // Null sell type uses the fit market price; "0" shows the sale price, "1" the sale plus
        // score price, and "2" the score price with tv_content_tag hidden. Other values leave the
        // recycled text.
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
        LinearLayout price_message =  helper.getView(R.id.price_message);
        helper.setText(R.id.tv_item_sale,"¥"+PriceUtils.formatPrice(item.getEnterprisePrice()));
        TextView rebet_title = helper.getView(R.id.tv_rebet_title);
        rebet_title.setText("返利:¥"+PriceUtils.formatPrice(item.getRackBackPrice()));
        // A missing mall_cookie reads as "" and lands in the outer else, which hides the rebate
        // line.
        if(!TextUtils.isEmpty(PreferenceUtils.getString(iv.getContext(),"mall_cookie",""))){
            // The logged-in branch needs MyApplication.loginUser to be non-null, since this read
            // is not wrapped in a try.
            String usertype = MyApplication.loginUser.getUsertype();
            // User types "1" and "3" show the rebate line; "2", any other type and the logged-out
            // branch hide it with GONE.
            if ("1".equals(usertype) ||"3".equals(usertype)){
                if ("1".equals(action_flag)){
                    // INVISIBLE keeps price_message's space in the layout, unlike the GONE used in
                    // the other product adapters.
                    price_message.setVisibility(View.INVISIBLE);
                }else {
                    price_message.setVisibility(View.INVISIBLE);
                }
                rebet_title.setVisibility(View.VISIBLE);
            }else if ("2".equals(usertype)){
                if ("1".equals(action_flag)){
                    price_message.setVisibility(View.INVISIBLE);
                }else {
                    price_message.setVisibility(View.INVISIBLE);
                }


                rebet_title.setVisibility(View.GONE);
            }else {
                price_message.setVisibility(View.INVISIBLE);
                rebet_title.setVisibility(View.GONE);
            }
        }else {
            price_message.setVisibility(View.INVISIBLE);
            rebet_title.setVisibility(View.GONE);
        }
    }
}
