/*
 * Connects the sort fragment to a model of the same simple name in the presenter package. load
 * attaches the fragment's activity and this callback. The two loaders fetch first-level sorts and,
 * for a given sortId, second-level ones, and their results pass to the fragment unchanged.
 */
package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.OneSortBean;
import com.mall.lanchengbang.bean.TwoSortBean;
import com.mall.lanchengbang.ui.fragment.SortFragment;
import com.mall.lanchengbang.view.SortContract;
import com.mall.lanchengbang.view.SortPresenterContract;

/**
 * 分类 Presenter
 */
public class SortPresenter extends BasePresenter<SortFragment>
        implements SortPresenterContract, SortContract.SortCallback {

    private com.mall.lanchengbang.presenter.SortPresenter model = new com.mall.lanchengbang.presenter.SortPresenter();

    /** 绑定视图 */
    public void load() {
        // Reads viewRef, so the base presenter must hold the fragment first.
        model.attachView(viewRef.get().activity, this);
    }

    /** 加载一级分类 */
    public void loadOneSort() {
        model.loadOneSort();
    }

    /** 加载二级分类 */
    public void loadTwoSort(String sortId) {
        model.loadTwoSort(sortId);
    }

    @Override
    public void showOneSort(OneSortBean oneSort) {
        viewRef.get().showOneSortData(oneSort);
    }

    @Override
    public void showTwoSort(TwoSortBean twoSort) {
        viewRef.get().showTwoSortData(twoSort);
    }
}
