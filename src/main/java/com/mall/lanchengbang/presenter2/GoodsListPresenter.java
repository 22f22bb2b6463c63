/*
 * Relays between the goods list fragment and a model of the same simple name in the presenter
 * package. attachView must come first, after the base presenter holds the fragment, because it
 * gives the model the fragment's activity and this presenter as its callback. Three entry points
 * forward to the model: a first load, a reload, and a paged load by page number and keyword. Each
 * callback wraps its fragment call in a try block.
 */
package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.GoodListBean;
import com.mall.lanchengbang.ui.fragment.GoodsListFragment;
import com.mall.lanchengbang.view.GoodListContract;
import com.mall.lanchengbang.view.GoodListPresenterContract;

import java.util.List;

/**
 * 商品列表 Presenter
 */
public class GoodsListPresenter extends BasePresenter<GoodsListFragment>
        implements GoodListPresenterContract, GoodListContract.GoodListCallback {

    private com.mall.lanchengbang.presenter.GoodsListPresenter model = new com.mall.lanchengbang.presenter.GoodsListPresenter();

    /** 绑定视图 */
    public void attachView() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 加载商品列表 */
    public void loadFirstPage(String keyword) {
        // reload passes the same kind of keyword to reloadGoodsList instead.
        model.loadGoodsList(keyword);
    }

    /** 重新加载商品列表 */
    public void reload(String keyword) {
        model.reloadGoodsList(keyword);
    }

    /** 按页加载商品 */
    public void loadGoods(int page, String keyword) {
        model.loadGoodsPage(page, keyword);
    }

    @Override
    public void showGoods(List<GoodListBean.ListBean> goods) {
        // Any exception from viewRef.get() or from the fragment call is printed and swallowed, so
        // the model's callback returns normally. The other three callbacks do the same.
        try {
            viewRef.get().showGoods(goods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMoreGoods(List<GoodListBean.ListBean> goods) {
        try {
            viewRef.get().appendGoods(goods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        try {
            viewRef.get().finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            viewRef.get().finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
