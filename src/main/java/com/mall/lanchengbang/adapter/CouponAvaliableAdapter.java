/*
 * Lists coupons the user can claim and reacts to the claim request's result. convert sets the
 * button text and stamp image from the coupon state, formats the validity line, amount, name and
 * minimum-spend threshold, and attaches a new CouponAvailableClickListener holding this adapter,
 * the item and its position. As a StringCallback, onSuccess marks the entry at the position field
 * as state "4", shows a toast and redraws all rows, which convert then renders as "立即使用".
 * openSortPage records a pending navigation in static MyApplication fields before starting
 * MainActivity.
 */
package com.mall.lanchengbang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.callback.StringCallback;
import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.presenter2.CouponPresenter;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class CouponAvaliableAdapter extends BaseQuickAdapter<CouponListBean.ListBean,BaseViewHolder>implements StringCallback{

    Context context ;
    private List<CouponListBean.ListBean> data;
    CouponPresenter callback;

    public CouponAvaliableAdapter(int layoutResId, @Nullable List<CouponListBean.ListBean> data,Context context) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;

    }

    @Override
    public void onSuccess(String result) {
         // State "4" is written into the bound list itself, so the change survives the
         // notifyDataSetChanged redraw.
         mData.get(position).setCouponstate("4");
        Toast.makeText(context, "领用成功", Toast.LENGTH_SHORT).show();
        notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String e) {

    }

    /**
     * Index read by onSuccess; it is package-private and not written within this class, so it
     * starts at 0.
     */
    int position;

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.ListBean item) {
        TextView snatch = helper.getView(R.id.bt_use_snatch);
        ImageView state = helper.getView(R.id.tv_coupon_use);
        // getCouponstate must be non-null. Unknown states leave the button text as the reused
        // view had it.
        if (item.getCouponstate().equals("0") || item.getCouponstate().equals("1")){
            helper.setText(R.id.bt_use_snatch,"点击领取");
            // INVISIBLE rather than GONE keeps the stamp's space, so the row layout does not shift
            // between states.
            state.setVisibility(View.INVISIBLE);
        }else if (item.getCouponstate().equals("2")){
            helper.setText(R.id.bt_use_snatch,"点击领取");
            state.setVisibility(View.INVISIBLE);
        }else if (item.getCouponstate().equals("3")){
            state.setVisibility(View.VISIBLE);
            state.setBackgroundResource(R.mipmap.goto_used);
            helper.setText(R.id.bt_use_snatch,"去逛逛");
        }else if (item.getCouponstate().equals("4")){
            state.setVisibility(View.VISIBLE);
            state.setBackgroundResource(R.mipmap.immediate_use);
            helper.setText(R.id.bt_use_snatch,"立即使用");
        }
        final int adapterPosition = helper.getAdapterPosition();
        String effect_type = item.getEffecttype();
        // getEffecttype must be non-null. Type "1" is a relative window, so an effectdelayday of 7
        // reads "7天内有效"; every other type prints the start and end dates.
        if (effect_type.equals("1")){
            helper.setText(R.id.tv_coupon_time,item.getEffectdelayday()+"天内有效");
        }else {
            helper.setText(R.id.tv_coupon_time,"有效期："+item.getEffectstartdate()+"至"+item.getEffectenddate());
        }
        helper.setText(R.id.tv_coupon_price,""+PriceUtils.formatPrice(item.getCouponamount()));
        helper.setText(R.id.tv_coupon_name,item.getCouponname());
        helper.setText(R.id.tv_coupon_all,"满"+ PriceUtils.formatPrice(item.getLowestamount())+"可用");
        snatch.setOnClickListener(new CouponAvailableClickListener(this, item, adapterPosition, helper));
    }


    /**
     * Both static flags are set before startActivity so they are already in place when
     * MainActivity starts; package-private so the click listeners in this package can call it.
     */
    final  void  openSortPage(){
        //记录导航事项
        MyApplication.pendingNavigation = "toSort";
        MyApplication.refreshMineOnResume = true;
        Intent intent = new Intent(context,MainActivity.class);
        context.startActivity(intent);

    }

}
