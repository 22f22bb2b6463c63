/*
 * Reacts to a second-level category pick. It logs the selected first-level category as JSON and
 * copies the fragment's second-level names and classes into MyApplication statics. It then opens
 * GoodsListActivity with the first-level name as main_title and the picked position as index.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.Intent;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.adapter.TwoSortAdapter;
import com.mall.lanchengbang.ui.GoodsListActivity;
import com.mall.lanchengbang.ui.MyApplication;

class SortItemClickListener implements TwoSortAdapter.SecondSortSelectListener {
  final SortFragment fragment;

  SortItemClickListener(SortFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSortSelected(String title, int position) {
      Logger.d((Object) JSON.toJSONString(fragment.selectedOneSort));
      // The statics are assigned before startActivity, so the values are in place when
      // GoodsListActivity starts.
      MyApplication.secondSortNames = fragment.secClassNames;
      MyApplication.secondSortClasses = fragment.secClassList;
      fragment.startActivity(new Intent(fragment.activity, GoodsListActivity.class).putExtra
              ("main_title", fragment.selectedOneSort.getClassifyname()).putExtra("index", position));
  }
}
