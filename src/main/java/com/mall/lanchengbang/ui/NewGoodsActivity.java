package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.NewGoodsAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.presenter2.NewGoodsPresenter;
import com.mall.lanchengbang.view.GoodGoodsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods list for module MODULE07, opened by the home page's recommend "more". Pull-to-refresh
 * reloads the first page, load-more (NewGoodsRefreshListener) appends the next one. Back and the
 * title's back button open MainActivity.
 */
public class NewGoodsActivity extends BaseActivity<NewGoodsPresenter> implements GoodGoodsView {

    ImageView titleBlack;
    TextView titleText;
    TextView titleRightTv;
    RelativeLayout titleBox;
    RecyclerView recyclerView;
    SmartRefreshLayout srlFresh;
    private NewGoodsAdapter adapter;
    private List<ChoiceBean.ListBean.GoodsInfoBean> goods;

    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_goods;
    }

    @Override
    protected NewGoodsPresenter createPresenter() {
        return new NewGoodsPresenter();
    }

    @Override
    protected void initView() {
        titleText.setText("新品推荐");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        goods = new ArrayList<>();
        adapter = new NewGoodsAdapter(R.layout.item_new_goods, goods);
        recyclerView.setAdapter(adapter);
        // Goods type "1" opens VirtualDetial. Any other type, or an exception such as a null type,
        // falls back to GoodsDetailsNew.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                if (goods.get(position).getGoodsType().equals("1")) {//虚拟商品
                    activity.openH5("VirtualDetial", goods.get(position).getGoodsseq(), NewGoodsActivity.class);
                } else {
                    activity.openH5("GoodsDetailsNew", goods.get(position).getGoodsseq(), NewGoodsActivity.class);
                }
            } catch (Exception e) {
                activity.openH5("GoodsDetailsNew", goods.get(position).getGoodsseq(), NewGoodsActivity.class);
                e.printStackTrace();
            }
        });

        presenter.load();
        presenter.search("MODULE07");
        // Refresh reloads MODULE07 and resets pageIndex to 1.
        srlFresh.setOnRefreshListener(refreshLayout -> {
            srlFresh.setNoMoreData(false);
            presenter.search("MODULE07");
            pageIndex = 1;
        });
        srlFresh.setOnLoadMoreListener(new NewGoodsRefreshListener(this));
    }

    /**
     * Shows the first page. A null or empty result keeps the list already shown.
     */
    @Override
    public void onGoodsLoaded(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        srlFresh.finishRefresh();
        if (goods != null && goods.size() > 0) {
            // The click handler reads this field by position, so it must point at the list the
            // adapter shows.
            this.goods = goods;
            adapter.setNewData(goods);
        }
    }

    /**
     * Appends a load-more page. Fewer than 10 entries, or none, means there is no further page.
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

    @Override
    public void showPageLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and MainActivity is then started.
        super.onBackPressed();
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void onViewClicked() {
        openMain();
    }
}
