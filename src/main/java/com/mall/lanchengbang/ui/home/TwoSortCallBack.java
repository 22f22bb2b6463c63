/*
 * Handles the second-level category reply for SortView: it dismisses the loading indicator on
 * success and on failure, then on a non-empty list stores the flattened classes and their names in
 * MyApplication's static fields and opens the goods list screen with the tapped title and index 0.
 * A failure shows a short toast.
 */
package com.mall.lanchengbang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.mall.lanchengbang.bean.TwoSortBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.ui.GoodsListActivity;
import com.mall.lanchengbang.ui.MyApplication;

class TwoSortCallBack extends NewCallBack<TwoSortBean> {
    final SortView owner;
    final String title;

    TwoSortCallBack(SortView owner, Context context, String title) {
        super(context);
        this.owner = owner;
        this.title = title;
    }

    @Override
    public void success(TwoSortBean response) {
        owner.activity.dismissLoading();
        // A null or empty list only dismisses the indicator, with no toast and no navigation.
        if (response.getList() != null && response.getList().size() > 0) {
            // Collect secondary classes for navigation
            owner.collectSecClasses(response.getList());

            // Store data in global application for other activities
            MyApplication.secondSortNames = owner.classifyNames;
            MyApplication.secondSortClasses = owner.secClassList;

            // Navigate to goods list
            owner.activity.startActivity(new Intent(owner.activity, GoodsListActivity.class).putExtra("main_title", title).putExtra("index", 0));
        }
    }

    @Override
    public void failure(String code, String msg) {
        owner.activity.dismissLoading();
        Toast.makeText(owner.activity, "获取数据失败", Toast.LENGTH_SHORT).show();
    }
}
