/*
 * Debounced click listener that passes each click on its view straight to
 * GoodsListActivity.onViewClicked, holding the view binding it was created with alongside the
 * activity.
 */
package com.mall.lanchengbang.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsListClickListener2 extends DebouncingOnClickListener {
    final GoodsListActivity activity;
    final GoodsListActivity_ViewBinding binding;

    GoodsListClickListener2(GoodsListActivity_ViewBinding goodsListActivity_ViewBinding, GoodsListActivity goodsListActivity) {
        this.binding = goodsListActivity_ViewBinding;
        this.activity = goodsListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
