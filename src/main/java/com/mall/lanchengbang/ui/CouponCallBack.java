/*
 * Handles the coupon reply for CouponActivity. On success it stores the bean in the activity,
 * writes its JSON to the static cachedJson and to the "CouponActivity" preference, then builds the
 * tabs; on failure it only hides the loading indicator.
 */
package com.mall.lanchengbang.ui;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.bean.CouponBean;
import com.mall.lanchengbang.bean.SkipBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.utils.PreferenceUtils;

class CouponCallBack extends NewCallBack<CouponBean> {
  final CouponActivity activity;

  CouponCallBack(CouponActivity activity,Context context) { super(context);
    this.activity = activity; }

  @Override
  public void success(CouponBean couponBean) {
      CouponActivity.cachedJson = JSON.toJSONString(couponBean);
      // coupon must be set before initTabs, because the tab titles read its counts.
      activity.coupon = couponBean;
      SkipBean skipBean = new SkipBean();
      skipBean.setData(JSON.toJSONString(couponBean));
      // This saved string is what loadCachedCoupons parses straight into CouponBean on the next
      // resume.
      PreferenceUtils.putString(activity, "CouponActivity",JSON.toJSONString(couponBean));
      activity.initTabs();
  }

  @Override
  public void failure(String code, String msg) {
    activity.dismissLoading();
  }
}
