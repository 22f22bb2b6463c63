/*
 * When a goods item in the list is tapped, opens its H5 detail page and picks that page from the
 * item's goods type.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IntegralAreaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final IntegralAreaActivity activity;

  IntegralAreaItemClickListener(IntegralAreaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    try {
      // Type "1" opens VirtualDetial and any other type opens GoodsDetailsNew. The item is looked
      // up by position in activity.dataList, so that list must stay in the adapter's order.
      if (activity.dataList.get(position).getGoodsType().equals("1")) {
        activity.activity.openH5("VirtualDetial", activity.dataList.get(position).getGoodsseq(), IntegralAreaActivity.class);
      } else {
        activity.activity.openH5("GoodsDetailsNew", activity.dataList.get(position).getGoodsseq(), IntegralAreaActivity.class);
      }
    } catch (Exception e) {
      e.printStackTrace();
      activity.activity.openH5("GoodsDetailsNew", activity.dataList.get(position).getGoodsseq(), IntegralAreaActivity.class);
    }
  }
}
