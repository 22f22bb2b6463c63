package com.mall.lanchengbang.ui;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.CouponListBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

/**
 * Handles the welfare coupons taken for the user. Any it got are shown in WelfareDialogActivity,
 * handed over as JSON in the "WELFARELIST" extra; none shows nothing.
 */
class WelfareCouponCallBack extends NewCallBack<CouponListBean> {
  final MainActivity activity;

  WelfareCouponCallBack(MainActivity activity, Context context) { super(context);
    this.activity = activity; }

  @Override
  public void success(CouponListBean couponListBean) {
      if (couponListBean.getList().size() > 0) {
          activity.startActivity(new Intent(activity, WelfareDialogActivity.class)
                  .putExtra("WELFARELIST", JSON.toJSONString(couponListBean)));
      }
  }

  @Override
  public void failure(String code, String msg) {
  }
}
