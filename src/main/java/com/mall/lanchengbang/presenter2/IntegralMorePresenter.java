package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.IntegralBean;
import com.mall.lanchengbang.ui.IntegralMoreActivity;
import com.mall.lanchengbang.view.IntegralDetailContract;

/**
 * 按月积分 Presenter
 */
public class IntegralMorePresenter extends BasePresenter<IntegralMoreActivity>
        implements IntegralDetailContract.IntegralDetailCallback {

    /**
     * attachView() registers this presenter as the model's callback.
     */
    private final com.mall.lanchengbang.presenter.IntegralMorePresenter model = new com.mall.lanchengbang.presenter.IntegralMorePresenter();

    /** 绑定视图 */
    public void attachView() {
        model.attach(viewRef.get().activity, this);
    }

    /** 加载某月积分，空串为本月 */
    public void loadIntegral(String month) {
        model.loadMoreIntegral(month);
    }

    @Override
    public void showIntegral(IntegralBean bean) {
        viewRef.get().showIntegralData(bean);
    }

    @Override
    public void showEmpty() {
        viewRef.get().onEmpty();
    }
}
