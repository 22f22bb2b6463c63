package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.LimitBuyBean;
import com.mall.lanchengbang.presenter.LimitBuyPresenter;
import com.mall.lanchengbang.ui.LimitTimeActivity;
import com.mall.lanchengbang.view.LimitBuyContract;

/**
 * 限时抢购 Presenter
 */
public class LimitTimePresenter extends BasePresenter<LimitTimeActivity> implements LimitBuyContract.LimitBuyCallback {

    /**
     * attachView() registers this presenter as the model's callback.
     */
    private final LimitBuyPresenter model = new LimitBuyPresenter();

    /** 绑定视图 */
    public void attachView() {
        model.attach(viewRef.get().activity, this);
    }

    /** 加载第一页 */
    public void loadGoods(String activityCode) {
        model.loadLimitGoods(activityCode);
    }

    /** 按页加载 */
    public void loadLimitTime(int page, String activityCode) {
        model.fetchLimitGoodsPage(page, activityCode);
    }

    @Override
    public void showLimitBuy(LimitBuyBean bean) {
        viewRef.get().showData(bean);
    }

    @Override
    public void showMoreLimitBuy(LimitBuyBean bean) {
        viewRef.get().appendData(bean);
    }

    /**
     * The model calls this when the first page fails.
     */
    @Override
    public void showLoading() {
        viewRef.get().hideLoading();
    }

    /**
     * The model calls this when a later page fails.
     */
    @Override
    public void hideLoading() {
        viewRef.get().onNoMoreData();
    }
}
