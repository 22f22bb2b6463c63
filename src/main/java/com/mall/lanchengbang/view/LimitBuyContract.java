/*
 * Declares a limited-time goods request by activity code. Its callback has loading hooks and
 * replace and append paths for the response bean.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.LimitBuyBean;

public interface LimitBuyContract {

    void loadLimitGoods(String activityCode);

    //限时抢购回调
    interface LimitBuyCallback {

        void showLoading();

        void showLimitBuy(LimitBuyBean bean);//刷新列表

        void hideLoading();

        void showMoreLimitBuy(LimitBuyBean bean);//加载更多

    }
}
