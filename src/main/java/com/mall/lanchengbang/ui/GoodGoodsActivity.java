/*
 * Shows a vertical list of goods loaded through GoodGoodPresenter, with pull-to-refresh and
 * load-more. initView builds the adapter, then calls the presenter's load and its search for
 * "MODULE05". onGoodsLoaded replaces the shown list, and appendGoods adds a later page. Tapping an
 * item opens one of two H5 detail pages chosen by the item's goods type. The back key and the
 * title arrow both start MainActivity.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.GoodGoodsListAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.presenter2.GoodGoodPresenter;
import com.mall.lanchengbang.view.GoodGoodsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodGoodsActivity extends BaseActivity<GoodGoodPresenter> implements GoodGoodsView {
    private GoodGoodsListAdapter adapter;
    /**
     * The list the item click handler indexes; onGoodsLoaded points it at the same list it hands
     * to the adapter, so positions stay aligned.
     */
    private List<ChoiceBean.ListBean.GoodsInfoBean> goods;
    /**
     * Starts at 1 and is set back to 1 on every refresh.
     */
    int page = 1;
    ImageView ivBack;
    View tView;
    SmartRefreshLayout srlFresh;
    ImageView title;
    TextView tvDes;
    RecyclerView recyclerView;

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index;
    }

    /**
     * srlFresh.finishRefresh() runs whether or not anything arrived. A null or empty result keeps the list
     * already shown.
     */
    @Override
    public void onGoodsLoaded(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        srlFresh.finishRefresh();
        if (goods != null && goods.size() > 0) {
            this.goods = goods;
            adapter.setNewData(goods);
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        goods = new ArrayList<>();
        adapter = new GoodGoodsListAdapter(R.layout.activity_index_item, goods);
        recyclerView.setAdapter(adapter);
        page = 1;
        // The try catches any throw while choosing the page, e.g. a null goods type makes equals
        // throw NullPointerException, and then opens the normal detail page.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                //1：虚拟商品
                if (goods.get(position).getGoodsType().equals("1")) {
                    activity.openH5("VirtualDetial", goods.get(position).getGoodsseq(), GoodGoodsActivity.class);
                } else {
                    activity.openH5("GoodsDetailsNew", goods.get(position).getGoodsseq(), GoodGoodsActivity.class);
                }
            } catch (Exception e) {
                activity.openH5("GoodsDetailsNew", goods.get(position).getGoodsseq(), GoodGoodsActivity.class);
                e.printStackTrace();
            }
        });

        // Both calls run at start, but a refresh repeats only the search.
        presenter.load();
        presenter.search("MODULE05");
        srlFresh.setOnRefreshListener(refreshLayout -> {
            // Clears the no-more-data flag left by a short page so load-more works again after a
            // refresh.
            srlFresh.setNoMoreData(false);
            presenter.search("MODULE05");
            page = 1;
        });

        srlFresh.setOnLoadMoreListener(new GoodGoodsLoadMoreListener(this));
    }

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, and MainActivity is started afterwards.
        super.onBackPressed();
        goToMain();
    }

    @Override
    public void showPageLoading() {

    }

    @Override
    public void hideLoading() {
    }

    public void onViewClicked() {
        goToMain();
    }

    @Override
    protected GoodGoodPresenter createPresenter() {
        return new GoodGoodPresenter();
    }

    /**
     * Appends a load-more page. Fewer than 10 entries, or none, passes true to srlFresh.setNoMoreData; 10 or
     * more passes false. srlFresh.finishLoadMore(true) runs in every case.
     */
    public void appendGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goodsInfos) {
        if (goodsInfos != null && goodsInfos.size() > 0) {
            if (goodsInfos.size() < 10) {
                srlFresh.setNoMoreData(true);
            } else {
                srlFresh.setNoMoreData(false);
            }
            adapter.addData(goodsInfos);
        } else {
            srlFresh.setNoMoreData(true);
        }
        srlFresh.finishLoadMore(true);
    }
}
