/*
 * Binds one limited-time purchase entry per row: it sizes the image box from the screen width,
 * loads the first head picture, sets the title, and picks the main price and the secondary
 * origin_price line from the sell type and activityType. activityType is set through
 * setActivityType, which refreshes every row, and must be non-null before any sell-type "0" row
 * binds. String resources come from the activity passed to the constructor. The saved
 * "mall_cookie" and MyApplication.loginUser feed a login check that hides priceLayout.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Paint;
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
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.utils.PreferenceUtils;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class LimitAdapter extends BaseQuickAdapter<LimitBuyBean.ListBean, BaseViewHolder> {

    /**
     * Used to read the goods_price string resource that is prefixed to prices.
     */
    private BaseActivity activity;
    /**
     * Null until setActivityType is called; convert compares it with "0", "1" and "2" only for
     * sell type "0".
     */
    private String activityType;

    public LimitAdapter(int layoutResId, @Nullable List<LimitBuyBean.ListBean> data, BaseActivity activity) {
        super(layoutResId, data);
        this.activity = activity;

    }

    /**
     * notifyDataSetChanged rebinds all rows, since every sell-type "0" price line depends on this
     * value.
     */
    public void setActivityType(String type) {
        this.activityType = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LimitBuyBean.ListBean item) {
        LinearLayout llImage = helper.getView(R.id.ll_image);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llImage.getLayoutParams();

        // The width in dp is (screenWidthDp − 88) / 3. For example, screenWidthDp 376 gives 96 dp.
        params.width = PriceUtils.dpToPx(llImage.getContext(), (Constants.screenWidthDp-88)/3);
        // Margins are 12, 16, 12 and 18 dp for left, top, right and bottom, converted to pixels on
        // each bind.
        params.setMargins(PriceUtils.dpToPx(llImage.getContext(), 12f), PriceUtils.dpToPx(llImage.getContext(), 16f),
                PriceUtils.dpToPx(llImage.getContext(), 12f), PriceUtils.dpToPx(llImage.getContext(), 18f));
        llImage.setLayoutParams(params);

        final ImageView imageView = helper.getView(R.id.limit_image);

        // Only the first head picture is loaded, with no try, so a null or empty list throws.
        Glide.with(imageView.getContext())
                .load(item.getHeadPicPath().get(0).getImgPath())
                .into(imageView);

        LinearLayout priceLayout = helper.getView(R.id.priceLayout);

        if (item.getSupplyway()==1){

        }else {

        }
        helper.setText(R.id.title, item.getGoodsname());

        TextView type = helper.getView(R.id.type);

        TextView originPrice = helper.getView(R.id.origin_price);
        // Hidden on every bind; only sell type "0" shows it and writes new text into it.
        originPrice.setVisibility(View.GONE);

        if (item.getSellType()!=null){
            if (item.getSellType().equals("0")){
                type.setVisibility(View.VISIBLE);
                originPrice.setVisibility(View.VISIBLE);
                // Activity types "0" and "1" show the limit price as the main price and the sale
                // price struck through as 原价. setFlags replaces all paint flags, so anti-aliasing
                // is kept only by including it here.
                if (activityType.equals("0")){
                    helper.setText(R.id.price, PriceUtils.formatPrice(item.getLimitActivityPrice()));
                    originPrice.setText("原价："+ activity.getResources().getString(R.string.goods_price)
                            +PriceUtils.formatPrice(item.getSalePrice()));
                    originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    originPrice.getPaint().setAntiAlias(true);

                }else if (activityType.equals("1")){
                    helper.setText(R.id.price, PriceUtils.formatPrice(item.getLimitActivityPrice()));
                    originPrice.setText("原价："+ activity.getResources().getString(R.string.goods_price)
                            +PriceUtils.formatPrice(item.getSalePrice()));
                    originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    originPrice.getPaint().setAntiAlias(true);

                }else if (activityType.equals("2")){
                    // Type "2" swaps the roles: the sale price becomes the main price, and the
                    // limit price appears as 抢购价 with paint flags cleared to 0, which drops any
                    // strike-through left by an earlier bind.
                    helper.setText(R.id.price, PriceUtils.formatPrice(item.getSalePrice()));
                    originPrice.setText("抢购价："+ activity.getResources().getString(R.string.goods_price)
                            +PriceUtils.formatPrice(item.getLimitActivityPrice()));
                    originPrice.getPaint().setFlags(0);

                }
            }else if (item.getSellType().equals("1")){
                // Sell type "1" uses the limit price, not the sale price, next to the score price;
                // origin_price stays hidden from the reset above.
                type.setVisibility(View.VISIBLE);
                helper.setText(R.id.price, Html.fromHtml(PriceUtils.formatPrice(item.getLimitActivityPrice())
                        +"<font color='#222222'>+</font>"+PriceUtils.formatPrice(item.getScorePrice())+"积分"));
            }else if (item.getSellType().equals("2")){
                type.setVisibility(View.GONE);
                helper.setText(R.id.price, PriceUtils.formatPrice(item.getScorePrice())+ "积分");
            }
        }else {
            // A null sell type shows the market price with the type tag visible.
            type.setVisibility(View.VISIBLE);
            helper.setText(R.id.price, PriceUtils.formatPrice(item.getFitMarketPrice()));

        }

        helper.setText(R.id.price1, activity.getResources().getString(R.string.goods_price)+
                PriceUtils.formatPrice(item.getEnterprisePrice()));

        boolean isLogin = false;
        String cookie = PreferenceUtils.getString(imageView.getContext(), "mall_cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
            isLogin = true;
        }

        if (isLogin) {
            // If reading loginUser fails, userType stays null and falls through to the last
            // branch.
            String userType =null;
            try {
                userType = MyApplication.loginUser.getUsertype();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every branch hides priceLayout with GONE, so it takes no room in the row whatever
            // the login state or user type.
            if ("1".equals(userType) || "3".equals(userType)) {

                priceLayout.setVisibility(View.GONE);

            }else if ("2".equals(userType)) {

                priceLayout.setVisibility(View.GONE);

            }else {
                priceLayout.setVisibility(View.GONE);

            }
        }else {
            priceLayout.setVisibility(View.GONE);

        }

    }

}
