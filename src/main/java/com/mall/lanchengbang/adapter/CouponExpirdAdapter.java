/*
 * Displays expired coupons with no click handling: convert writes the validity date range, the
 * formatted amount, the coupon name and the minimum-spend line, and sets the date_expired stamp.
 */
package com.mall.lanchengbang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class CouponExpirdAdapter extends BaseQuickAdapter<CouponBean.ListBean,BaseViewHolder> {
    private Context context;
    private List<CouponBean.ListBean> data;

    public CouponExpirdAdapter(int layoutResId, @Nullable List<CouponBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.ListBean item) {
        helper.setText(R.id.tv_coupon_time,"有效期："+item.getEffectstartdate()+"至"+item.getEffectenddate());
        helper.setText(R.id.tv_coupon_price,""+PriceUtils.formatPrice(item.getCouponamount()));
        helper.setText(R.id.tv_coupon_name,item.getCouponname());
        // With a lowest amount formatted as 100 the line reads "满100可用".
        helper.setText(R.id.tv_coupon_all,"满"+PriceUtils.formatPrice(item.getLowestamount())+"可用");
        ImageView iv = helper.getView(R.id.tv_coupon_used);
        // The stamp is set on every bind, so a recycled row always shows the expired image.
        iv.setBackgroundResource(R.mipmap.date_expired);
    }
}
