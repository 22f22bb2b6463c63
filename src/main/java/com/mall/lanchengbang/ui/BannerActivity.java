/*
 * Shows a banner's goods in a two-column staggered grid with pull-to-refresh and load-more.
 * initView reads the banner id before the first load. Pull-to-refresh reloads through
 * bannerPresenter and resets pageIndex, while load-more is handed to BannerRefreshListener.
 * Results come back through onGoodsRefreshed, which replaces the list, and onGoodsLoaded, which
 * appends to it. A result of fewer than 10 items marks the end of the data, and both the back key
 * and the title arrow open MainActivity.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.callback.GoodsListCallback;
import com.mall.lanchengbang.adapter.BannerGoodsAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.BannerListBean;
import com.mall.lanchengbang.presenter2.BannerPresenter;
import com.mall.lanchengbang.presenter2.NewGoodsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Lists the goods of one banner, whose id arrives as the "BANNER" intent extra. Loading goes
 * through bannerPresenter.
 */
public class BannerActivity extends BaseActivity implements GoodsListCallback {

    @BindView(R.id.title_black)
    ImageView titleBlack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.title_box)
    RelativeLayout titleBox;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    BannerPresenter bannerPresenter;
    private BannerGoodsAdapter goodsAdapter;
    /**
     * This is the activity's copy of the shown items, and the click handler reads it by position.
     * The adapter is built over this same list, and onGoodsRefreshed swaps in the refreshed list.
     */
    private List<BannerListBean.ResultMapBean.GoodsListBean> goodsList;

    /**
     * The page counter, which pull-to-refresh resets to 1.
     */
    int pageIndex = 1;

    @Override
    protected NewGoodsPresenter createPresenter() {
        // The base presenter is a NewGoodsPresenter, while the banner goods are loaded through
        // bannerPresenter.
        return new NewGoodsPresenter();
    }

    String bannerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    protected void initView() {
        titleText.setText("商品列表");
        StaggeredGridLayoutManager manager
                = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        goodsList = new ArrayList<>();
        goodsAdapter = new BannerGoodsAdapter(R.layout.item_banner_goods, goodsList);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // A goodsType of "1" opens the virtual-goods H5 page, and any other type opens the
                // normal detail page. If the lookup throws, for example because goodsType is null,
                // the catch also opens the normal page.
                if (this.goodsList.get(position).getGoodsType().equals("1")) {//虚拟商品
                    openH5("VirtualDetial", this.goodsList.get(position).getGoodsseq(), BannerActivity.class);
                } else {
                    openH5("GoodsDetailsNew", this.goodsList.get(position).getGoodsseq(), BannerActivity.class);
                }
            } catch (Exception e) {
                openH5("GoodsDetailsNew", this.goodsList.get(position).getGoodsseq(), BannerActivity.class);
                e.printStackTrace();
            }

            // The id is stored on MyApplication after every item click, so it is still available
            // once this activity is gone.
            MyApplication.bannerId = bannerId;//记录banner的id
        });
        // The id is read after the click handler is registered but before the first load. The
        // handler only reads it when a click happens, and by then it is set.
        bannerId = getIntent().getStringExtra("BANNER");
        bannerPresenter = new BannerPresenter(this, this);
        bannerPresenter.loadBanner(bannerId);

        srlFresh.setOnRefreshListener(refreshLayout -> {
            // The no-more flag is cleared first, so load-more works again after a short page had
            // switched it off.
            srlFresh.setNoMoreData(false);
            bannerPresenter.loadBanner(bannerId);
            pageIndex = 1;
        });
        srlFresh.setOnLoadMoreListener(new BannerRefreshListener(this));
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity before MainActivity is started. The title arrow opens
        // MainActivity without finishing this screen.
        super.onBackPressed();
        openMain();
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.title_black)
    public void onViewClicked() {
        openMain();
    }

    @Override
    public void onGoodsLoaded(List<BannerListBean.ResultMapBean.GoodsListBean> goodsList) {
        if (null != goodsList && goodsList.size() > 0) {
            // This is the 10-item page test. For example, 7 items are appended and load-more
            // stops; 10 items are appended and load-more stays open; a null or empty list stops
            // load-more without appending anything.
            if (goodsList.size() < 10) {
                srlFresh.setNoMoreData(true);
            } else {
                srlFresh.setNoMoreData(false);
            }
            goodsAdapter.addData(goodsList);
        } else {
            srlFresh.setNoMoreData(true);
        }
        // The load-more spinner is closed in every case.
        srlFresh.finishLoadMore(true);
    }

    @Override
    public void onGoodsRefreshed(List<BannerListBean.ResultMapBean.GoodsListBean> goodsList) {
        srlFresh.finishRefresh();
        // This uses the same threshold as onGoodsLoaded, and a null list also ends load-more.
        srlFresh.setNoMoreData(null == goodsList || goodsList.size() < 10);
        // A null or empty refresh result keeps the old items on screen.
        if (null != goodsList && goodsList.size() > 0) {
            this.goodsList = goodsList;
            goodsAdapter.setNewData(goodsList);
        }
    }

    @Override
    public void onLoadFailed() {
    }
}
