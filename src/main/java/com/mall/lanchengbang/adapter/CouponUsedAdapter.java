/*
 * Displays used coupons read-only: convert writes the validity date range, formatted amount,
 * coupon name and minimum-spend line, with no listeners attached.
 */
package com.mall.lanchengbang.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class CouponUsedAdapter extends BaseQuickAdapter<CouponBean.ListBean,BaseViewHolder> {

    private Context context;

    public CouponUsedAdapter(int layoutResId, @Nullable List<CouponBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;

    }
    /**
     * Declared below the constructor; field order does not matter here, since any field
     * initializers run before the constructor body assigns it.
     */
    private List<CouponBean.ListBean> data;

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.ListBean item) {
        // Unlike the available list, the date line always prints the start and end dates and never
        // a relative day count.
        helper.setText(R.id.tv_coupon_time,"有效期："+item.getEffectstartdate()+"至"+item.getEffectenddate());
        helper.setText(R.id.tv_coupon_price,""+PriceUtils.formatPrice(item.getCouponamount()));
        helper.setText(R.id.tv_coupon_name,item.getCouponname());
        helper.setText(R.id.tv_coupon_all,"满"+ PriceUtils.formatPrice(item.getLowestamount())+"可用");
    }
}
