/*
 * Home screen shown as a two-column staggered grid of goods inside a pull-to-refresh layout.
 * initView sets up views, asks the presenter to load, and then binds listeners. The presenter
 * reports back through showGoods, appendGoods, addHeaderViews, clearModuleHeaders and
 * finishRefreshing. Load more stays off until the header views arrive. The head bar's gradient
 * fades in with the scroll offset given to updateHeaderScroll. A receiver for "action_to_home" is
 * registered while the view exists.
 */
package com.mall.lanchengbang.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.HomeListAdapter;
import com.mall.lanchengbang.base.BaseFragment;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.listener.RefreshListenerAdapter;
import com.mall.lanchengbang.event.NameValue;
import com.mall.lanchengbang.presenter2.HomePresenter;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.ui.SearchMulActivity;
import com.mall.lanchengbang.utils.GradientUtils;
import com.mall.lanchengbang.utils.Constants;
import com.mall.lanchengbang.view.HomeView;
import com.mall.lanchengbang.widget.LazyFragmentPagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, LazyFragmentPagerAdapter.LazyPagerListener {

    View tView;
    View mHomeBg;
    LinearLayout mHead;
    ImageView mMessageBtn;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefresh;
    LinearLayout layoutSearch;
    TextView tvYouXuan;
    /**
     * Starts as the list the adapter is built on; showGoods swaps in the presenter's list and
     * hands that same list to the adapter.
     */
    private List<ChoiceBean.ListBean.GoodsInfoBean> goodsList = new ArrayList<>();

    private HomeListAdapter homeAdapter;
    /**
     * Becomes true once addHeaderViews has put the presenter's header views on the adapter.
     */
    boolean headersAdded = false;

    private LocatiopnBroadcast broadcastReceiver;
    /**
     * Pixel size of dp_80, the scroll distance over which the head background goes from clear to
     * opaque.
     */
    private int headHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        MainActivity.getInstance().setTabBoxVisible(true);
        // Must run before bindListeners, which needs the homeAdapter created here.
        initViews();
        loadInitialData();
        bindListeners();
    }

    private void initViews() {
        headHeight = getResources().getDimensionPixelOffset(R.dimen.dp_80);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        homeAdapter = new HomeListAdapter(R.layout.item_home_goods, goodsList);
        mRecyclerView.setAdapter(homeAdapter);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // All three calls keep load more off until addHeaderViews turns it on.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setEnableAutoLoadMore(false);
        mRefresh.setEnableLoadMore(false);
        broadcastReceiver = new LocatiopnBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_to_home");
        // Registered on the activity each time the view is built, and unregistered in
        // onDestroyView.
        activity.registerReceiver(broadcastReceiver, filter);
    }

    public void loadInitialData() {
        presenter.init();
    }

    private void bindListeners() {
        // A goodsType of "1" opens the VirtualDetial page. Any other value opens GoodsDetailsNew.
        // An exception such as a null goodsType also falls back to GoodsDetailsNew with the same
        // goodsseq.
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List datas = adapter.getData();
            try {
                if (((ChoiceBean.ListBean.GoodsInfoBean) datas.get(position)).getGoodsType().equals("1")) {
                    String sku = ((ChoiceBean.ListBean.GoodsInfoBean) datas.get(position)).getGoodsseq();
                    activity.openH5("VirtualDetial", sku, MainActivity.class);
                } else {
                    String sku = ((ChoiceBean.ListBean.GoodsInfoBean) datas.get(position)).getGoodsseq();
                    activity.openH5("GoodsDetailsNew", sku, MainActivity.class);
                }
            } catch (Exception e) {
                String sku = ((ChoiceBean.ListBean.GoodsInfoBean) datas.get(position)).getGoodsseq();
                activity.openH5("GoodsDetailsNew", sku, MainActivity.class);
                e.printStackTrace();
            }
        });
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // Clears the end-of-data flag left by an earlier load, so load more works again after
            // the refresh.
            mRefresh.setNoMoreData(false);
            presenter.refreshHome();
        });
        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadNextChoicePage();
        });
        mRefresh.setOnMultiPurposeListener(new RefreshListenerAdapter(new HomeRefreshMovingListener(this)));
        mRecyclerView.addOnScrollListener(new HomeRecyclerScrollListener(this));
        mMessageBtn.setOnClickListener(view -> {
            // Opens the message list only when checkLogin passes.
            if (activity.checkLogin()) {
                activity.openH5("MessageList", "", MainActivity.class);
            }
        });
        tvYouXuan.setOnLongClickListener(new HomeLogToggleLongClickListener(this));
    }

    /**
     * Ends the refresh and also marks the data as finished, so the footer stops offering more.
     */
    public void finishRefreshing() {
        activity.dismissLoading();
        mRefresh.finishRefresh();
        mRefresh.setNoMoreData(true);
    }


    /**
     * A null list keeps the current items, but mRefresh.finishRefresh() is still called.
     */
    public void showGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goodsList) {
        if (goodsList != null) {
            this.goodsList = goodsList;
            homeAdapter.setNewData(goodsList);
        }
        mRefresh.finishRefresh();
    }

    /**
     * Headers are added in list order. Load more is enabled only after they are in place.
     */
    public void addHeaderViews(List<View> viewList) {
        for (int i = 0; i < viewList.size(); i++) {
            homeAdapter.addHeaderView(viewList.get(i));
        }
        headersAdded = true;
        mRefresh.setEnableLoadMore(true);
        activity.dismissLoading();
    }

    /**
     * Drops every header and redraws the list while the goods items stay.
     */
    public void clearModuleHeaders() {
        activity.dismissLoading();
        homeAdapter.removeAllHeaderView();
        homeAdapter.notifyDataSetChanged();
    }

    public void finishLoadMore() {
        mRefresh.finishLoadMore(true);
    }

    public void appendGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goodsList) {
        // A batch under 10 items, an empty batch and null all pass true to mRefresh.setNoMoreData. Ten or more
        // pass false. For example, 9 items gives true and 10 gives false.
        if (goodsList != null && goodsList.size() > 0) {
            if (goodsList.size() < 10) {
                mRefresh.setNoMoreData(true);
            } else {
                mRefresh.setNoMoreData(false);
            }
            homeAdapter.addData(goodsList);
        } else {
            mRefresh.setNoMoreData(true);
        }
        // Runs on every branch, so the load-more animation always stops.
        mRefresh.finishLoadMore(true);
    }

    /**
     * Opens the multi-search screen. HomeFragment_ViewBinding attaches the search layout's click
     * listener.
     */
    public void onViewClicked() {
        activity.startActivity(new Intent(activity, SearchMulActivity.class));
    }

    /**
     * Moves the background by the raw offset, but only while |offset| is below
     * Constants.screenFlavor. The offset is then clamped at 0 and sets the alpha of both gradient
     * colours, 192*offset/headHeight. With headHeight 240 and offset 60, the alpha is 48. At 240
     * or more, the head uses the solid colours. The multiply happens before the divide so small
     * offsets don't round to 0.
     */
    void updateHeaderScroll(int offset) {
        if (Math.abs(offset) < Constants.screenFlavor) {
            if (headHeight != 0) {
                // A negative offset moves the background down, because the clamp below comes after
                // this line.
                mHomeBg.setTranslationY(-offset);
            }
        }
        if (offset < 0) {
            offset = 0;
        }
        if (offset < headHeight) {
            int start = Color.argb(192 * offset / headHeight, 219, 39, 39);
            int end = Color.argb(192 * offset / headHeight, 255, 139, 139);
            GradientDrawable gradientDrawable = GradientUtils.createGradient(new int[]{start, end});
            mHead.setBackground(gradientDrawable);
        } else {
            GradientDrawable gradientDrawable = GradientUtils.createGradient(new int[]{Color.rgb(219, 39, 39), Color.rgb(255, 139, 139)});
            mHead.setBackground(gradientDrawable);
        }
    }

    @Override
    public void handleEvent(NameValue event) {
        String name = event.getName();
        // Logging in or out reloads the whole home page, because the shown content can depend on
        // who is logged in.
        if ("loginSuccess".equals(name) || "loginOut".equals(name)) {
            presenter.refreshHome();
        }

    }

    int offset;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the unregister call, since unregisterReceiver throws for a receiver that was
        // never registered.
        if (broadcastReceiver != null) {
            activity.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Receiver type registered for "action_to_home" in initViews.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }
}
