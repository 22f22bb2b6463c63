/*
 * Drives the home fragment through a model of the same simple name in the presenter package. init
 * attaches the model and starts the first loads, the paging and refresh calls are forwarded, and
 * the model's HomeCallback calls are relayed to the fragment. Banners arrive as ready-built View
 * objects that are added as headers, and a module change clears the module headers.
 */
package com.mall.lanchengbang.presenter2;

import android.view.View;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.ui.fragment.HomeFragment;
import com.mall.lanchengbang.view.HomeContract;
import com.mall.lanchengbang.view.HomePresenterContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 Presenter
 */
public class HomePresenter extends BasePresenter<HomeFragment>
        implements HomePresenterContract, HomeContract.HomeCallback {

    private com.mall.lanchengbang.presenter.HomePresenter model = new com.mall.lanchengbang.presenter.HomePresenter();

    /** 初始化页面：绑定视图并加载首页数据 */
    public void init() {
        // attach comes first, so the model holds the activity and this callback before
        // loadHomeModels and reloadChoice start.
        model.attach(viewRef.get().activity, this);
        model.loadHomeModels();
        model.reloadChoice();
    }

    /** 加载下一页精选商品 */
    public void loadNextChoicePage() {
        model.loadNextChoicePage();
    }

    /** 刷新首页 */
    public void refreshHome() {
        model.refreshHome();
    }

    @Override
    public void showBanners(ArrayList<View> banners) {
        viewRef.get().addHeaderViews(banners);
    }

    @Override
    public void showGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        try {
            viewRef.get().showGoods(goods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMoreGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods) {
        viewRef.get().appendGoods(goods);
    }

    @Override
    public void onRefreshFinished() {
        viewRef.get().finishRefreshing();
    }

    @Override
    public void onModulesChanged() {
        viewRef.get().clearModuleHeaders();
    }

    @Override
    public void onLoadMoreFailed() {
        // A failed load-more still ends the fragment's load-more state.
        viewRef.get().finishLoadMore();
    }
}
