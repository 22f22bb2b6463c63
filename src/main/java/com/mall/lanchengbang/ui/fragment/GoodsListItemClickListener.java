/*
 * Item click handler for the goods grid. It stores the fragment's tab position in MyApplication.
 * It then opens an H5 detail page through the host activity: VirtualDetial for goods type "1",
 * GoodsDetailsNew otherwise.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mall.lanchengbang.bean.GoodListBean;
import com.mall.lanchengbang.ui.GoodsListActivity;
import com.mall.lanchengbang.ui.MyApplication;

import java.util.List;

class GoodsListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GoodsListFragment fragment;

  GoodsListItemClickListener(GoodsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    List<GoodListBean.ListBean> data = adapter.getData();
    // The fragment's position is written into MyApplication.goodsListTabIndex before the detail page
    // opens.
    MyApplication.goodsListTabIndex = fragment.position;
    // The type comes from fragment.goods and the goodsseq from the adapter's data. Any exception
    // in the type check, such as a null goods type, falls back to GoodsDetailsNew.
    try {
        if (fragment.goods.get(position).getGoodsType().equals("1")) {
            fragment.activity.openH5("VirtualDetial", data.get(position).getGoodsseq(), GoodsListActivity.class);
        } else {
            fragment.activity.openH5("GoodsDetailsNew", data.get(position).getGoodsseq(), GoodsListActivity.class);
        }
    } catch (Exception e) {
        fragment.activity.openH5("GoodsDetailsNew", data.get(position).getGoodsseq(), GoodsListActivity.class);
        e.printStackTrace();
    }
  }
}
