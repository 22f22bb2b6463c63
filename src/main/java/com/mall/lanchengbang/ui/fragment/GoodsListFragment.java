/*
 * Shows goods for one keyword in a two-column staggered grid, with pull-to-refresh and manual
 * load-more backed by GoodsListPresenter. newInstance stores position and keyword as arguments.
 * initView reads them, builds the adapter and listeners, and attaches the presenter. Each onResume
 * resets page, requests the first page and registers a receiver for "action_to_top", and onPause
 * unregisters it. The public showGoods, appendGoods, finishRefresh and finishLoadMore methods
 * update the grid and the refresh indicators.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.GoodsListAdapter;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.bean.GoodListBean;
import com.mall.lanchengbang.presenter2.GoodsListPresenter;
import com.mall.lanchengbang.view.GoodsListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseFragment<GoodsListPresenter> implements GoodsListView {
    RecyclerView goodsList;
    SmartRefreshLayout carRefresh;
    TextView tvShow;
    /**
     * Tab index taken from the arguments. The item click listener copies it into
     * MyApplication.goodsListTabIndex before opening a detail page.
     */
    int position;
    String keyword;
    private GoodsListAdapter adapter;
    /**
     * Starts as the adapter's backing list. showGoods reassigns it to each first-page list, and
     * the item click listener reads goods types from it by position.
     */
    List<GoodListBean.ListBean> goods = new ArrayList<>();
    /**
     * Reset to 0 by onResume and by the refresh listener.
     */
    int page = 0;

    //使用静态工厂方法实例化Fragment
    public static GoodsListFragment newInstance(int position, String keyword) {
        // Fragment arguments are kept when the system recreates a fragment. That is why initView
        // reads position and keyword from them rather than from constructor fields.
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("keyword", keyword);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GoodsListPresenter createPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    /**
     * Appends a later page: null, empty or under 10 rows passes true to setNoMoreData, 10 or
     * more false; finishLoadMore(true) runs in every case.
     */
    public void appendGoods(List<GoodListBean.ListBean> data) {
        if (data != null && data.size() > 0) {
            if (data.size() < 10) {
                carRefresh.setNoMoreData(true);
            } else {
                carRefresh.setNoMoreData(false);
            }
            adapter.addData(data);
        } else {
            carRefresh.setNoMoreData(true);
        }
        carRefresh.finishLoadMore(true);
    }

    @Override
    protected void initView() {
        // getArguments is set only by newInstance here. A fragment created any other way has null
        // arguments, and this line would throw.
        position = getArguments().getInt("position");
        keyword = getArguments().getString("keyword");
        tvShow.setText(position+" "+ keyword);
        //设置布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        goodsList.setLayoutManager(staggeredGridLayoutManager);
        //设置adapter
        adapter = new GoodsListAdapter(R.layout.item_goods, goods);
        goodsList.setAdapter(adapter);
        goodsList.setFocusable(false);
        //设置默认动画
        goodsList.setItemAnimator(new DefaultItemAnimator());
        // Load-more fires only on an explicit pull. It does not fire while the grid is shorter
        // than the screen, and it does not start automatically at the bottom.
        carRefresh.setEnableLoadMoreWhenContentNotFull(false);
        carRefresh.setEnableAutoLoadMore(false);
        carRefresh.setEnableLoadMore(true);
        adapter.setOnItemClickListener(new GoodsListItemClickListener(this));
        carRefresh.setOnRefreshListener(new GoodsListRefreshListener(this));
        carRefresh.setOnLoadMoreListener(new GoodsListLoadMoreListener(this));
        // The presenter is attached last, after the adapter and all three listeners exist.
        presenter.attachView();
    }

    public void finishRefresh() {
        carRefresh.finishRefresh();
    }

    public void finishLoadMore() {
        carRefresh.finishLoadMore(true);
    }

    /**
     * Replaces the field reference; a null or empty list clears the adapter's current rows.
     */
    public void showGoods(List<GoodListBean.ListBean> goods) {
        this.goods = goods;
        // The refresh indicator ends before the data swap, for empty and non-empty results alike.
        carRefresh.finishRefresh();
        if (goods != null && goods.size() > 0) {
            adapter.setNewData(goods);
        } else {
            adapter.setNewData(new ArrayList<GoodListBean.ListBean>());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs only when an unbinder is held. It nulls the view fields, so code after
        // this point must not touch goodsList, carRefresh or tvShow.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**
     * 注册接受广播
     */
    private LocatiopnBroadcast receiver;

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // The catch logs that case instead of letting onPause fail.
        try {
            activity.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from the first page, which drops any appended
        // pages. It also registers a new receiver object, and onPause removes it.
        page = 0;
        carRefresh.setNoMoreData(false);
        presenter.loadFirstPage(keyword);
        receiver = new LocatiopnBroadcast();
        IntentFilter inf = new IntentFilter();
        inf.addAction("action_to_top");
        activity.registerReceiver(receiver, inf);
    }

    /**
     * Scrolls the grid back to its first item when "action_to_top" arrives. The null check covers
     * a broadcast that lands after unbind has cleared goodsList.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (goodsList != null) {
                goodsList.smoothScrollToPosition(0);
            }
        }
    }
}
