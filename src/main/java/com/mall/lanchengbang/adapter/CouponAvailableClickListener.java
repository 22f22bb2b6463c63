/*
 * Handles a tap on a coupon in the available-coupon list by its state string. States "0" and "1"
 * start a CouponPresenter request with the coupon's effect dates, and the adapter receives the
 * result. States "3" and "4" behave the same way: scope "0" opens the sort page, and any other
 * scope opens RightGoodsActivity. The second case also saves the list state to preferences. State
 * "2" and unknown states only show a toast.
 */
package com.mall.lanchengbang.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.bean.SkipBean;
import com.mall.lanchengbang.presenter2.CouponPresenter;
import com.mall.lanchengbang.ui.CouponAvailableActivity;
import com.mall.lanchengbang.ui.RightGoodsActivity;
import com.mall.lanchengbang.utils.PreferenceUtils;

class CouponAvailableClickListener implements View.OnClickListener {
    final CouponAvaliableAdapter adapter;
    final CouponListBean.ListBean coupon;
    final int position;
    final BaseViewHolder holder;

    CouponAvailableClickListener(CouponAvaliableAdapter a, CouponListBean.ListBean c, int pos, BaseViewHolder h) {
        this.adapter = a;
        this.coupon = c;
        this.position = pos;
        this.holder = h;
    }

    @Override
    public void onClick(View v) {
        // Only states other than "0" and "1" enter this branch; those two fall through to the
        // request below.
        if (!coupon.getCouponstate().equals("0") && !coupon.getCouponstate().equals("1")) {
            if (coupon.getCouponstate().equals("2")) {
                Toast.makeText(adapter.context, "==2,后台没有提供逻辑", Toast.LENGTH_SHORT).show();
            } else if (coupon.getCouponstate().equals("3")) {
                if (coupon.getAppscope().equals("0")) {
                    adapter.openSortPage();
                } else {
                    adapter.context.startActivity(new Intent(adapter.context, RightGoodsActivity.class)
                            .putExtra("couponSeq", coupon.getCouponseq())
                            .putExtra("appScope", coupon.getAppscope())
                            .putExtra("appFlag", "1"));
                    // After the goods page starts, the cached list JSON, the tapped row's current
                    // layout position and the page number are saved as JSON under the key
                    // "CouponAvailableActivity".
                    SkipBean skip = new SkipBean();
                    skip.setData(CouponAvailableActivity.cachedJson);
                    skip.setPosition(holder.getLayoutPosition());
                    skip.setPage(CouponAvailableActivity.page);
                    PreferenceUtils.putString(adapter.context, "CouponAvailableActivity", JSON.toJSONString(skip));
                }
            } else if (coupon.getCouponstate().equals("4")) {
                if (coupon.getAppscope().equals("0")) {
                    adapter.openSortPage();
                } else {
                    adapter.context.startActivity(new Intent(adapter.context, RightGoodsActivity.class)
                            .putExtra("couponSeq", coupon.getCouponseq())
                            .putExtra("appScope", coupon.getAppscope())
                            .putExtra("appFlag", "1"));
                    SkipBean skip = new SkipBean();
                    skip.setData(CouponAvailableActivity.cachedJson);
                    skip.setPosition(holder.getLayoutPosition());
                    skip.setPage(CouponAvailableActivity.page);
                    PreferenceUtils.putString(adapter.context, "CouponAvailableActivity", JSON.toJSONString(skip));
                }
            } else {
                Toast.makeText(adapter.context, "其他,后台没有提供逻辑", Toast.LENGTH_SHORT).show();
            }
        } else {
            // adapter.position is set before the request starts, so it names this row when the
            // presenter reports back.
            adapter.position = position;
            // A new presenter is made on every tap, with the adapter passed as its result
            // receiver.
            adapter.callback = new CouponPresenter(adapter.context, adapter);
            adapter.callback.loadAvailableCoupons(coupon.getCouponseq(), coupon.getEffecttype(), coupon.getEffectstartdate(), coupon.getEffectenddate(), coupon.getEffectdelayday());
        }
    }
}
