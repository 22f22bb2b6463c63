package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.presenter.ChoicePresenter;
import com.mall.lanchengbang.ui.NewGoodsActivity;
import com.mall.lanchengbang.view.GoodsContract;

import java.util.List;

/**
 * 新品推荐 Presenter
 */
public class NewGoodsPresenter extends BasePresenter<NewGoodsActivity> implements GoodsContract.GoodsListCallback {

    /**
     * The model reports back through the callback passed in load().
     */
    private final ChoicePresenter model = new ChoicePresenter();

    /** 绑定视图 */
    public void load() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 加载第一页商品 */
    public void search(String activityCode) {
        model.loadFirstPage(activityCode);
    }

    /** 按页加载商品 */
    public void loadGoods(int page, String activityCode) {
        model.loadPage(page, activityCode);
    }

    @Override
    public void showGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        viewRef.get().onGoodsLoaded(goods);
    }

    @Override
    public void showMoreGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        viewRef.get().appendGoods(goods);
    }
}
