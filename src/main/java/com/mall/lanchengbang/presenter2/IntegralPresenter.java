package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.IntegralBean;
import com.mall.lanchengbang.ui.IntegralActivity;
import com.mall.lanchengbang.view.IntegralContract;

/**
 * 我的积分 Presenter
 */
public class IntegralPresenter extends BasePresenter<IntegralActivity> implements IntegralContract.IntegralCallback {

    /**
     * The model reports back through the callback passed in load().
     */
    private final com.mall.lanchengbang.presenter.IntegralPresenter model = new com.mall.lanchengbang.presenter.IntegralPresenter();

    /** 绑定视图 */
    public void load() {
        model.attach(viewRef.get().activity, this);
    }

    /** 加载本月积分 */
    public void loadIntegral(String moreFlag) {
        model.loadIntegral(moreFlag);
    }

    @Override
    public void showIntegral(IntegralBean bean) {
        viewRef.get().showIntegral(bean);
    }

    @Override
    public void showEmpty() {
        viewRef.get().onEmpty();
    }
}
