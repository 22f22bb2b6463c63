/*
 * Displays unused coupons: convert writes the validity range, amount, name and minimum-spend line,
 * and gives the action button a new CouponNoUseClickListener holding this adapter, the item and
 * the view holder. openSortPage stores a pending "toSort" navigation and a refresh flag in static
 * MyApplication fields, then starts MainActivity with the context passed to the constructor.
 */
package com.mall.lanchengbang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class CouponNoUseAdapter extends BaseQuickAdapter<CouponBean.ListBean,BaseViewHolder> {
    Context context;
    private List<CouponBean.ListBean> data;
    public CouponNoUseAdapter(int layoutResId, @Nullable List<CouponBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.ListBean item) {
        helper.setText(R.id.tv_coupon_time,"有效期："+item.getEffectstartdate()+"至"+item.getEffectenddate());
        helper.setText(R.id.tv_coupon_price,""+PriceUtils.formatPrice(item.getCouponamount()));
        helper.setText(R.id.tv_coupon_name,item.getCouponname());
        helper.setText(R.id.tv_coupon_all,"满"+ PriceUtils.formatPrice(item.getLowestamount())+"可用");
        TextView snatch = helper.getView(R.id.bt_use_snatch);

        // A fresh listener per bind replaces the one from the row's previous item, so taps act on
        // the item now shown.
        snatch.setOnClickListener(new CouponNoUseClickListener(this, item, helper));
    }

    final  void  openSortPage(){
        //记录导航事项
        MyApplication.pendingNavigation = "toSort";
        MyApplication.refreshMineOnResume = true;
        Intent intent = new Intent(context,MainActivity.class);
        context.startActivity(intent);

    }

}
