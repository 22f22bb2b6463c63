/*
 * "My points" screen: initView() builds an empty list with a non-refreshing layout, then asks
 * IntegralPresenter to fetch data. When the presenter calls showIntegral(), the bean supplies both
 * the list rows and a summary header built by IntegralView. Back navigation, whether from the
 * system or the title icon, starts MainActivity, and the right-hand title text opens an H5 page
 * through the base class.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.IntegralListAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.IntegralBean;
import com.mall.lanchengbang.presenter2.IntegralPresenter;
import com.mall.lanchengbang.ui.home.IntegralView;
import com.mall.lanchengbang.view.IntegralViewContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity<IntegralPresenter> implements IntegralViewContract {
  View tView;
  ImageView titleBlack;
  TextView titleText;
  TextView titleRightTv;
  RelativeLayout titleBox;
  RecyclerView recyclerView;
  SmartRefreshLayout srlFresh;

  /**
   * Raw List, reassigned in showIntegral() to the bean's list.
   */
  private List dataList;
  private IntegralListAdapter adapter;

  @Override
  protected IntegralPresenter createPresenter() {
    return new IntegralPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_integral;
  }

  private void startMainActivity(){
    startActivity(new Intent(this,MainActivity.class));
  }

  @Override
  protected void initView() {
    setupList();
    // Requests start after setupList() so the adapter exists before any result reaches
    // showIntegral().
    presenter.load();
    presenter.loadIntegral("");
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    startMainActivity();
  }

  private void setupList() {
    titleText.setText("我的积分");
    titleRightTv.setText("积分介绍");
    titleRightTv.setVisibility(View.VISIBLE);
    dataList = new ArrayList();
    adapter = new IntegralListAdapter(R.layout.item_jifen,dataList);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    // Pull-to-refresh and load-more are both off, so the list changes only when showIntegral()
    // delivers data.
    srlFresh.setEnableLoadMore(false);
    srlFresh.setEnableRefresh(false);
  }

  public void showIntegral(IntegralBean bean){
    dataList = bean.getList();
    // summary header shown above the list
    View view = new IntegralView(this, bean).getView();
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // A header is added on each call, before the rows are swapped in with setNewData().
    adapter.addHeaderView(view);
    adapter.setNewData(dataList);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_black:
        startMainActivity();
        break;
      case R.id.title_right_tv:
        // Delegates to the base class's openH5 with the "inteIntro" key, an empty second argument
        // and this class.
        openH5("inteIntro", "", IntegralActivity.class);
        break;
    }
  }

  public void onEmpty() {

  }
}
