/*
 * Opens the detail page for a tapped goods item and records where the user was. It copies the
 * activity's appFlag, couponSeq and appScope into MyApplication statics, then opens one of two H5
 * pages with the item's goodsseq depending on its goods type. It then saves a SkipBean holding the
 * last goods JSON, page, position, appScope and couponSeq as JSON under the preference key
 * "RightGoodsActivity". Any exception falls back to opening GoodsDetailsNew.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.bean.RightGoodsBean;
import com.mall.lanchengbang.bean.SkipBean;
import com.mall.lanchengbang.utils.PreferenceUtils;

import java.util.List;

class RightGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final RightGoodsActivity rightGoodsActivity;

  RightGoodsItemClickListener(RightGoodsActivity rightGoodsActivity) {
    this.rightGoodsActivity = rightGoodsActivity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter position indexes the activity's resultBean goods list directly, so that list
    // must match what the adapter shows.
    List<RightGoodsBean.ResultMapBean.GoodsListBean> goodsBeanList = rightGoodsActivity.resultBean.getResultMap().getGoodsList();
    // These statics are set before the try, so they keep this activity's values even when the rest
    // throws.
    MyApplication.appFlag = rightGoodsActivity.appFlag;
    MyApplication.couponSeq = rightGoodsActivity.couponSeq;
    MyApplication.appScope = rightGoodsActivity.appScope;
    try {
      // Goods type "1" opens "VirtualDetial", and any other type, for example "2", opens
      // "GoodsDetailsNew"; a null type throws and goes to the catch.
      if (goodsBeanList.get(position).getGoodsType().equals("1")) {
        rightGoodsActivity.activity.openH5("VirtualDetial", goodsBeanList.get(position).getGoodsseq(), RightGoodsActivity.class);
      } else {
        rightGoodsActivity.activity.openH5("GoodsDetailsNew", goodsBeanList.get(position).getGoodsseq(), RightGoodsActivity.class);
      }
      SkipBean skipBean = new SkipBean();
      skipBean.setData(RightGoodsActivity.lastGoodsJson);
      skipBean.setPage(rightGoodsActivity.page);
      skipBean.setPosition(position);
      skipBean.setAppScope(rightGoodsActivity.appScope);
      skipBean.setCouponSeq(rightGoodsActivity.couponSeq);
      PreferenceUtils.putString(rightGoodsActivity, "RightGoodsActivity", JSON.toJSONString(skipBean));
    } catch (Exception e) {
      // Since putString is the try block's last step, reaching here means the SkipBean was not
      // saved, and only the fallback page is opened.
      e.printStackTrace();
      rightGoodsActivity.activity.openH5("GoodsDetailsNew", goodsBeanList.get(position).getGoodsseq(), RightGoodsActivity.class);
    }
  }
}
