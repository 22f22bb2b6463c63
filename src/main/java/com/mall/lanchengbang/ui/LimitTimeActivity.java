/*
 * Shows limited-time deals in a refreshable list. initView wires the adapter, asks
 * LimitTimePresenter for the first load and sets the refresh and load-more handlers. Results come
 * back through showData for a fresh load, appendData for a further page and onNoMoreData for a
 * failed page. showData puts the first deal into a LimitBuyView header and the rest into the
 * adapter, while goodsList keeps the full list so tapped positions map back. onMessage forwards
 * status text from that header to the adapter.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.callback.MessageCallback;
import com.mall.lanchengbang.adapter.LimitTimeAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.view.LimitTimeView;
import com.mall.lanchengbang.presenter2.LimitTimePresenter;
import com.mall.lanchengbang.ui.home.LimitBuyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LimitTimeActivity extends
        BaseActivity<LimitTimePresenter> implements LimitTimeView, MessageCallback {
    RecyclerView recyclerView;
    SmartRefreshLayout srlFresh;
    TextView tvBack;

    /**
     * Page counter: reset to 1 on refresh and stepped back by one in onNoMoreData.
     */
    int pageIndex = 1;
    /**
     * Full list including the header item; the adapter holds the same items without the first.
     */
    private List<LimitBuyBean.ListBean> goodsList;

    private LimitTimeAdapter limitAdapter;

    @Override
    protected LimitTimePresenter createPresenter() {
        return new LimitTimePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_time;
    }

    /**
     * 打开商城首页
     */
    private void openMainPage() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        goodsList = new ArrayList<>();
        limitAdapter = new LimitTimeAdapter(R.layout.layout_clock_item, goodsList);
        recyclerView.setAdapter(limitAdapter);
        // The first item is shown in the header, so adapter position i maps to goodsList[i + 1]
        limitAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // Goods type "1" opens the virtual goods page; any other type opens the regular
                // detail page.
                if (goodsList.get(position + 1).getGoodsType().equals("1")) {
                    this.activity.openH5("VirtualDetial",
                            goodsList.get(position + 1).getGoodsseq(),
                            LimitTimeActivity.class);
                } else {
                    this.activity.openH5("GoodsDetailsNew",
                            goodsList.get(position + 1).getGoodsseq(),
                            LimitTimeActivity.class);
                }
            } catch (Exception e) {
                // Reached when getGoodsType() is null, since calling equals on null throws; such
                // an item opens the regular detail page.
                this.activity.openH5("GoodsDetailsNew", goodsList.get(position + 1).getGoodsseq(), LimitTimeActivity.class);
                e.printStackTrace();
            }
        });
        presenter.attachView();
        presenter.loadGoods("");
        srlFresh.setEnableLoadMore(true);
        srlFresh.setEnableRefresh(true);
        // Refresh clears the no-more-data flag, so load more works again after the end was
        // reached.
        srlFresh.setOnRefreshListener(refreshLayout -> {
            srlFresh.setNoMoreData(false);
            presenter.loadGoods("");
            pageIndex = 1;
        });
        srlFresh.setOnLoadMoreListener(new LimitTimeRefreshListener(this));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        openMainPage();
    }

    public void hideLoading() {
        srlFresh.finishRefresh();
    }

    public void onViewClicked() {
        openMainPage();
    }

    @Override
    public void onMessage(String msg) {
        limitAdapter.setStatus(msg);
    }


    public void showData(LimitBuyBean bean) {
        List<LimitBuyBean.ListBean> goodLIst = bean.getList();
        if (goodLIst != null && goodLIst.size() > 0) {
            goodsList = goodLIst;
            // The old header is removed first, so repeated refreshes never stack headers.
            limitAdapter.removeAllHeaderView();
            LimitBuyView limitBuyView = new LimitBuyView(this, bean, this);
            limitAdapter.addHeaderView(limitBuyView.getView());
            // A 5-item result puts item 0 in the header and items 1 to 4 in the adapter at
            // positions 0 to 3.
            limitAdapter.setNewData(copyWithoutFirst(goodLIst));
            limitAdapter.setStatus(bean.getMap().getLimitStatus());

        }

        // Refresh ends whether or not the result had items, so an empty result leaves the previous
        // list on screen.
        srlFresh.finishRefresh();
    }

    public void appendData(LimitBuyBean bean) {
        List<LimitBuyBean.ListBean> goodLIst = bean.getList();

        if (goodLIst != null && goodLIst.size() > 0) {
            // Appended pages go into both lists, keeping goodsList one item ahead of the adapter
            // positions.
            goodsList.addAll(goodLIst);
            limitAdapter.addData(goodLIst);
        }

        // true reports a successful load to the refresh layout.
        srlFresh.finishLoadMore(true);
    }

    public void onNoMoreData() {
        // The failed page is asked for again on the next load more.
        pageIndex--;
        // false reports the load as failed to the refresh layout.
        srlFresh.finishLoadMore(false);
    }


    /**
     * Returns a new list and leaves the input untouched; a one-item list gives an empty result.
     */
    private List<LimitBuyBean.ListBean> copyWithoutFirst(List<LimitBuyBean.ListBean> list) {
        List<LimitBuyBean.ListBean> retList = new ArrayList<>();
        for (int i = 1; i < list.size(); i++) {
            retList.add(list.get(i));
        }
        return retList;
    }
}
