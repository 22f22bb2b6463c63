package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.presenter.ActivityChoicePresenter;
import com.mall.lanchengbang.ui.GoodGoodsActivity;
import com.mall.lanchengbang.view.ChoiceContract;
import com.mall.lanchengbang.view.ChoicePresenterContract;

import java.util.List;

/**
 * 好货 Presenter
 */
public class GoodGoodPresenter extends BasePresenter<GoodGoodsActivity>
        implements ChoicePresenterContract, ChoiceContract.ChoiceGoodsCallback {

    /**
     * The model reports back through the callback passed in load().
     */
    private ActivityChoicePresenter model = new ActivityChoicePresenter();

    /** 绑定视图 */
    public void load() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 按页加载商品 */
    public void loadGoods(int page, String keyword) {
        // Later pages go through loadChoicePageAt and show no loading indicator.
        model.loadChoicePageAt(page, keyword);
    }

    /** 加载第一页商品 */
    public void search(String keyword) {
        // The activity's loading indicator shown here is dismissed by each callback below.
        viewRef.get().activity.showLoading();
        model.loadFirstChoicePage(keyword);
    }

    @Override
    public void showGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        // Any exception from the view calls is printed and swallowed, so it never propagates back
        // into the model.
        try {
            viewRef.get().activity.dismissLoading();
            viewRef.get().onGoodsLoaded(goods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMoreGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        try {
            viewRef.get().activity.dismissLoading();
            viewRef.get().appendGoods(goods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the activity's loading indicator, then shows the page's own loading view through
     * showPageLoading.
     */
    @Override
    public void showLoading() {
        try {
            viewRef.get().activity.dismissLoading();
            viewRef.get().showPageLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the activity's indicator as well as the page's own loading view.
     */
    @Override
    public void hideLoading() {
        try {
            viewRef.get().activity.dismissLoading();
            viewRef.get().hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
