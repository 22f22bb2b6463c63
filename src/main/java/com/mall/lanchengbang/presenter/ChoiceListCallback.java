/*
 * Delivers one choice-goods response to the home-screen module named by its activity code. It
 * takes the goods of the first list entry and, when there are any, hands them to the matching
 * HomePresenter module view and counts the module toward the refresh. For MODULE08 it also drives
 * paging: a pending load-more adds a page, otherwise the list is replaced, and an empty page steps
 * currentPage back. Failures stop paging and report a failed load-more.
 */
package com.mall.lanchengbang.presenter;

import android.content.Context;

import com.mall.lanchengbang.bean.ChoiceBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;

import java.util.List;

class ChoiceListCallback extends NewCallBack<ChoiceBean> {
    /**
     * Module code this request was made for; it alone decides which view receives the goods.
     */
    final String activityCode;
    final HomePresenter presenter;

    ChoiceListCallback(HomePresenter presenter, Context context, String activityCode) {
        super(context);
        this.presenter = presenter;
        this.activityCode = activityCode;
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void success(ChoiceBean o) {
        try {
            // Only the first list entry is read; an empty or null list throws here and lands in
            // the catch below, so no view is updated and no module is counted.
            ChoiceBean.ListBean listBean = o.getList().get(0);
            List<ChoiceBean.ListBean.GoodsInfoBean> choiceGoods = listBean.getGoodsInfo();
            if (choiceGoods != null) {
                if (choiceGoods.size() != 0) {
                    if (this.activityCode.equals("MODULE05")) {
                        this.presenter.module05View.setGoods(choiceGoods);
                        this.presenter.onModuleLoaded();
                        return;
                    } else {
                        if (this.activityCode.equals("MODULE07")) {
                            this.presenter.module07View.setGoodsList(choiceGoods);
                            this.presenter.onModuleLoaded();
                            return;
                        }
                        if (this.activityCode.equals("MODULE08")) {
                            // loadNextChoicePage sets loadingMore before requesting, so a true
                            // flag means this page follows the ones already shown.
                            if (this.presenter.loadingMore) {
                                this.presenter.view.showMoreGoods(choiceGoods);
                                this.presenter.loadingMore = false;
                            } else {
                                this.presenter.view.showGoods(choiceGoods);
                            }
                            this.presenter.onModuleLoaded();
                            return;
                        }
                        if (this.activityCode.equals("MODULE10")) {
                            this.presenter.module10View.setGoods(choiceGoods);
                            this.presenter.onModuleLoaded();
                            return;
                        }
                        // A non-empty list for any other code reaches no view and is not counted
                        // toward the refresh.
                        return;
                    }
                }
            }
            // Reached when the goods list is null or empty. A pending load-more undoes the page
            // step: currentPage 3 comes back empty and drops to 2, so the next load-more asks for
            // page 3 again.
            if (this.presenter.loadingMore) {
                this.presenter.currentPage--;
                this.presenter.view.showMoreGoods(choiceGoods);
                this.presenter.loadingMore = false;
            }
            // An empty MODULE08 response also calls showGoods with null, even right after the
            // load-more branch above ran.
            if (this.activityCode.equals("MODULE08")) {
                this.presenter.view.showGoods(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.mall.lanchengbang.retrofit.implement.NewCallBack
    public void failure(String code, String msg) {
        // Any failure ends paging and reports a failed load-more, whatever the module.
        this.presenter.loadingMore = false;
        this.presenter.view.onLoadMoreFailed();
    }
}
