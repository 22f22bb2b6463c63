/*
 * Connects IntegralAreaActivity to a ChoicePresenter2 model. It forwards search and paging
 * requests and relays ChoiceDetailCallback results to the view. load must run first, after the
 * base presenter holds the view, because it attaches the view's activity and this callback to the
 * model. search shows loading, and each of the three callbacks dismisses it before updating the
 * view.
 */
package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.presenter.ChoicePresenter2;
import com.mall.lanchengbang.ui.IntegralAreaActivity;
import com.mall.lanchengbang.view.ChoiceDetailContract;
import com.mall.lanchengbang.view.ChoiceDetailPresenterContract;

/**
 * 积分专区 Presenter
 */
public class IntegralAreaPresenter extends BasePresenter<IntegralAreaActivity>
        implements ChoiceDetailPresenterContract, ChoiceDetailContract.ChoiceDetailCallback {

    private ChoicePresenter2 model = new ChoicePresenter2();

    /** 绑定视图 */
    public void load() {
        model.attach(viewRef.get().activity, this);
    }

    /** 按页加载商品 */
    public void loadGoods(int page, String keyword) {
        model.fetchChoicePage(page, keyword);
    }

    /** 加载第一页商品 */
    public void search(String keyword) {
        // loadGoods shows no loading, while all three callbacks dismiss it.
        viewRef.get().activity.showLoading();
        model.loadFirstChoicePage(keyword);
    }

    @Override
    public void showChoice(ChoiceBean body) {
        // An exception anywhere in the block is printed and dropped. If it comes from the first
        // line, the view update after it is skipped too.
        try {
            viewRef.get().activity.dismissLoading();
            viewRef.get().showMoreGoods(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMoreChoice(ChoiceBean body) {
        try {
            viewRef.get().activity.dismissLoading();
            viewRef.get().showGoods(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmpty() {
        try {
            viewRef.get().activity.dismissLoading();
            viewRef.get().onEmpty();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
