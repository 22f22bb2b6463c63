/*
 * Points-area goods grid with paging: initView() sets up a two-column list with refresh and
 * load-more enabled, then searches "MODULE10". showGoods() handles first pages and refreshes and
 * replaces the grid; showMoreGoods() appends a further page. Each treats a page of fewer than 10
 * items as the last one through the layout's no-more-data flag. page is a per-instance counter
 * that pull-to-refresh resets to 1; load-more and item taps go to separate listener classes that
 * receive this activity.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.IntegralAreaListAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.presenter2.IntegralAreaPresenter;
import com.mall.lanchengbang.view.IntegralAreaViewContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralAreaActivity extends BaseActivity<IntegralAreaPresenter> implements IntegralAreaViewContract {
  View tView;
  ImageView titleBlack;
  TextView titleText;
  TextView titleRightTv;
  RelativeLayout titleBox;
  RecyclerView recyclerView;
  SmartRefreshLayout srlFresh;

  List<ChoiceBean.ListBean.GoodsInfoBean> dataList;
  private IntegralAreaListAdapter adapter;
  /**
   * Set back to 1 on each pull-to-refresh.
   */
  int page = 1;

  @Override
  protected IntegralAreaPresenter createPresenter() {
    return new IntegralAreaPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_integral_area;
  }

  private void startMainActivity(){
    startActivity(new Intent(this,MainActivity.class));
  }

  @Override
  protected void initView() {
    setupList();
    presenter.load();
    // Same module key as the refresh handler uses, so a refresh repeats this first search.
    presenter.search("MODULE10");
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    startMainActivity();
  }

  private void setupList() {
    titleText.setText("积分专区");
    titleRightTv.setText("");
    titleRightTv.setVisibility(View.VISIBLE);
    dataList = new ArrayList();
    adapter = new IntegralAreaListAdapter(R.layout.item_choiceness_view_two,dataList);
    // Two columns; the context is the activity field inherited from the base class.
    GridLayoutManager layoutManager = new GridLayoutManager(activity,2);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    srlFresh.setEnableLoadMore(true);
    srlFresh.setEnableRefresh(true);
    // pull to refresh reloads from the first page
    srlFresh.setOnRefreshListener(refreshLayout -> {
      // Clears any no-more-data flag left by a short earlier page, so load-more works again after
      // refresh.
      srlFresh.setNoMoreData(false);
      presenter.search("MODULE10");
      page = 1;
    });
    srlFresh.setOnLoadMoreListener(new IntegralAreaRefreshListener(this));
    adapter.setOnItemClickListener(new IntegralAreaItemClickListener(this));
  }

  public void showGoods(ChoiceBean bean){
    // Reads only the first group's goods, so bean.getList() must hold at least one entry.
    List<ChoiceBean.ListBean.GoodsInfoBean> goodsInfo = bean.getList().get(0).getGoodsInfo();
    srlFresh.finishRefresh();
    // A first page of fewer than 10 items, e.g. 7, or none at all, marks no more data and stops
    // load-more.
    srlFresh.setNoMoreData(goodsInfo == null || goodsInfo.size() < 10);
    // Null or empty results leave the grid's current items on screen.
    if (goodsInfo != null && goodsInfo.size() > 0) {
      dataList = goodsInfo;
      adapter.setNewData(goodsInfo);
    }
  }

  public void showMoreGoods(ChoiceBean bean){
    List<ChoiceBean.ListBean.GoodsInfoBean> goodsInfo = bean.getList().get(0).getGoodsInfo();
    if (goodsInfo != null && goodsInfo.size() > 0) {
      // fewer than a full page means there is nothing more to load
      if (goodsInfo.size() < 10) {
        srlFresh.setNoMoreData(true);
      }else{
        srlFresh.setNoMoreData(false);
      }
      // Appends to the adapter instead of replacing, keeping earlier pages visible.
      adapter.addData(goodsInfo);
    }else{
      // A null or empty page also ends paging.
      srlFresh.setNoMoreData(true);
    }
    // Runs on every path, so the footer stops its loading state even when nothing was appended.
    srlFresh.finishLoadMore(true);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_black:
        startMainActivity();
        break;
    }
  }

  public void onEmpty() {

  }
}
