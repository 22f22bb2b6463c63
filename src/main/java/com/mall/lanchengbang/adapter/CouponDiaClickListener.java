/*
 * Opens the target for a coupon tapped in the dialog list. Scope "0" opens the adapter's sort
 * page. Any other scope opens RightGoodsActivity with the coupon's sequence and scope and appFlag
 * "0", and no list state is saved.
 */
package com.mall.lanchengbang.adapter;

import android.content.Intent;
import android.view.View;

import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.ui.RightGoodsActivity;

class CouponDiaClickListener implements View.OnClickListener {
    final CouponAvaliableDiaAdapter adapter;
    final CouponListBean.ListBean coupon;

    CouponDiaClickListener(CouponAvaliableDiaAdapter a, CouponListBean.ListBean c) {
        this.adapter = a;
        this.coupon = c;
    }

    @Override
    public void onClick(View v) {
        if (coupon.getAppscope().equals("0")) {
            adapter.openSortPage();
        } else {
            adapter.activity.startActivity(new Intent(adapter.activity, RightGoodsActivity.class)
                    .putExtra("couponSeq", coupon.getCouponseq())
                    .putExtra("appScope", coupon.getAppscope())
                    .putExtra("appFlag", "0"));
        }
    }
}
