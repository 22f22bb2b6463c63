/*
 * Shows a points history screen. setupViews builds an empty list and adapter, then initView asks
 * IntegralMorePresenter for data and labels the current month. The presenter's result comes back
 * through showIntegralData, which stores the bean, fills the spent and earned totals and swaps the
 * list contents. That stored bean later feeds the month picker opened from the layout_show row,
 * whose selection goes to IntegralMoreTimeListener. Leaving by the back key or the title back icon
 * opens IntegralActivity.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.IntegralMoreListAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.IntegralBean;
import com.mall.lanchengbang.presenter2.IntegralMorePresenter;
import com.mall.lanchengbang.view.IntegralMoreView;
import com.mall.lanchengbang.utils.DateUtils;
import com.mall.lanchengbang.widget.WheelPickerDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralMoreActivity extends BaseActivity<IntegralMorePresenter>
        implements IntegralMoreView {

    /**
     * Raw list handed to the adapter; each result replaces it with the bean's list or null rather
     * than editing it in place.
     */
    private List dataList;
    RecyclerView recyclerView;
    SmartRefreshLayout srlFresh;
    private IntegralMoreListAdapter listAdapter;
    ImageView titleBlack;
    TextView titleText;
    TextView titleRightTv;
    RelativeLayout titleBox;
    ImageView ivIcon;
    TextView ivTime;
    TextView tvGot;
    TextView tvUsage;
    View tView;
    RelativeLayout layoutShow;

    /**
     * Built on the first tap of the month row and kept until onDestroy.
     */
    private WheelPickerDialog monthDialog;
    /**
     * Last result from the presenter; null until the first one arrives.
     */
    private IntegralBean integralBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_more;
    }

    private void setupViews() {
        titleText.setText("我的积分");
        titleRightTv.setText("积分介绍");
        titleRightTv.setVisibility(View.VISIBLE);

        dataList = new ArrayList();
        listAdapter = new IntegralMoreListAdapter(R.layout.integral_more_item_layout, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listAdapter);
        // Both pull gestures are off, so the list only changes when the presenter delivers a
        // result.
        srlFresh.setEnableLoadMore(false);
        srlFresh.setEnableRefresh(false);
    }

    /**
     * 打开我的积分界面
     */
    private void openIntegralPage() {
        Intent intent = new Intent(this, IntegralActivity.class);
        startActivity(intent);

    }

    @Override
    protected IntegralMorePresenter createPresenter() {
        return new IntegralMorePresenter();
    }


    @Override
    protected void initView() {
        setupViews();
        // The view is attached before loadIntegral runs, so the load starts with this screen
        // already registered.
        presenter.attachView();
        presenter.loadIntegral("");
        // The header shows the current year and month converted to Chinese form by DateUtils.
        ivTime.setText(DateUtils.toChineseYearMonth(DateUtils.currentYearMonth()));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and IntegralActivity is then opened in its
        // place.
        super.onBackPressed();
        openIntegralPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (monthDialog != null) {
            monthDialog = null;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_black:
                openIntegralPage();
                // Mirrors the back key: the points page opens and this screen closes.
                finish();
                break;
            case R.id.title_right_tv:
                // Opens the web page registered under inteIntro, passing this class as the caller.
                this.openH5("inteIntro", "", IntegralMoreActivity.class);
                break;
            case R.id.layout_show:
                // The dialog is built once and then reused, so its months come from integralBean
                // as it was on the first tap. Until a result has arrived through showIntegralData
                // the row does nothing.
                if (integralBean == null) {
                    break;
                }
                if (monthDialog == null) {
                    monthDialog = new WheelPickerDialog(this);
                    monthDialog.wheelView.setWheelSize(5);
                    monthDialog.setTitle("");
                    monthDialog.setNegativeButtonText(R.string.cancel);
                    monthDialog.setWheelData(integralBean.getResultMap().getMonthList());
                    monthDialog.setOnItemSelectedListener(new IntegralMoreTimeListener(this));
                }
                monthDialog.show();
                break;
        }
    }

    public void showIntegralData(IntegralBean bean) {
        integralBean = bean;
        Log.e("TAG", "更多的数据  " + JSON.toJSONString(bean));
        // getList() is read without a null check, so the presenter has to deliver a list, even an
        // empty one.
        if (bean.getList().size() > 0) {
            tvUsage.setText("使用  " + bean.getResultMap().getSpendScoreNum());
            tvGot.setText("获得  " + bean.getResultMap().getGetScoreNum());
            dataList = bean.getList();
        } else {
            // An empty month clears the list, sets both totals to 0 and shows a toast.
            dataList = null;
            tvUsage.setText("使用  " + 0);
            tvGot.setText("获得  " + 0);
            Toast.makeText(this, "没有此月的数据", Toast.LENGTH_SHORT).show();
        }
        // Both branches end here, so the adapter always receives either the new list or null.
        listAdapter.setNewData(dataList);
    }

    public void onEmpty() {

    }

}
