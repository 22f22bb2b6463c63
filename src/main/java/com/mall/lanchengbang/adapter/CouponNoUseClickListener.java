/*
 * Handles a tap on an unused coupon. Scope "0" goes to the sort page. Otherwise it opens
 * RightGoodsActivity with appFlag "2", while the available list sends "1" and the dialog "0". It
 * then saves the fragment's list state to preferences.
 */
package com.mall.lanchengbang.adapter;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.bean.SkipBean;
import com.mall.lanchengbang.ui.RightGoodsActivity;
import com.mall.lanchengbang.ui.fragment.CouponNoUseFragment;
import com.mall.lanchengbang.utils.PreferenceUtils;

class CouponNoUseClickListener implements View.OnClickListener {
    final CouponNoUseAdapter adapter;
    final CouponBean.ListBean coupon;
    final BaseViewHolder holder;

    CouponNoUseClickListener(CouponNoUseAdapter a, CouponBean.ListBean c, BaseViewHolder h) {
        this.adapter = a;
        this.coupon = c;
        this.holder = h;
    }

    @Override
    public void onClick(View v) {
        // Scope "0" opens the sort page; any other scope opens RightGoodsActivity for this coupon.
        if (coupon.getAppscope().equals("0")) {
            adapter.openSortPage();
        } else {
            // The coupon sequence is turned into a String by appending "", so the extra is always
            // a String.
            adapter.context.startActivity(new Intent(adapter.context, RightGoodsActivity.class)
                    .putExtra("couponSeq", coupon.getCouponseq() + "")
                    .putExtra("appScope", coupon.getAppscope()).putExtra("appFlag", "2"));
            // The cached result, the row's current layout position and the page number are stored
            // as JSON under the key "CouponNoUseFragment".
            SkipBean skip = new SkipBean();
            skip.setData(CouponNoUseFragment.cachedResult);
            skip.setPosition(holder.getLayoutPosition());
            skip.setPage(CouponNoUseFragment.page);
            PreferenceUtils.putString(adapter.context, "CouponNoUseFragment", JSON.toJSONString(skip));
        }
    }
}
