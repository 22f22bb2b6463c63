/*
 * Lists coupons inside WelfareDialogActivity. convert writes the amount, name and minimum-spend
 * threshold, labels the button from the coupon kind and shows text_view only for kind "3", which
 * carries a CouponDiaClickListener. As a StringCallback, onSuccess removes the entry at the
 * position field and redraws the list; openSortPage sets the static navigation flags and starts
 * MainActivity from the activity.
 */
package com.mall.lanchengbang.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.callback.StringCallback;
import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.ui.WelfareDialogActivity;
import com.mall.lanchengbang.utils.PriceUtils;

import java.util.List;

public class CouponAvaliableDiaAdapter extends BaseQuickAdapter<CouponListBean.ListBean,BaseViewHolder>implements StringCallback{

    WelfareDialogActivity activity;
    private List<CouponListBean.ListBean> data;


    public CouponAvaliableDiaAdapter(int layoutResId, @Nullable List<CouponListBean.ListBean> data, WelfareDialogActivity activity) {
        super(layoutResId, data);
        this.data = data;
        this.activity = activity;

    }

    @Override
    public void onSuccess(String result) {
        // Removes the entry at position from the adapter's list, then redraws every row.
        remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(String e) {

    }

    private int position;

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.ListBean item) {
        helper.setText(R.id.tv_coupon_price,""+PriceUtils.formatPrice(item.getCouponamount()));
        helper.setText(R.id.tv_coupon_name,item.getCouponname());
        helper.setText(R.id.tv_coupon_all,"满"+ PriceUtils.formatPrice(item.getLowestamount())+"可用");
        TextView view = helper.getView(R.id.text_view);
        String couponKind = item.getCouponKind();
        // getCouponKind must be non-null; kinds "1" and "2" hide text_view, "3" shows it, and any
        // other kind leaves the label and visibility as recycled.
        if (couponKind.equals("1")){
            helper.setText(R.id.bt_use_snatch_dialog,"满减券");
            view.setVisibility(View.GONE);
        }else if (couponKind.equals("2")){
            view.setVisibility(View.GONE);
            helper.setText(R.id.bt_use_snatch_dialog,"新人赠券");
        }else if (couponKind.equals("3")){
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.bt_use_snatch_dialog,"福利赠券");
        }

        // A listener is attached on every bind, but a GONE view receives no taps, so only kind "3"
        // rows react.
        view.setOnClickListener(new CouponDiaClickListener(this, item));

    }

    final  void  openSortPage(){
        //记录导航事项
        MyApplication.pendingNavigation = "toSort";
        MyApplication.refreshMineOnResume = true;
        Intent intent = new Intent(activity,MainActivity.class);
        activity.startActivity(intent);

    }

}
