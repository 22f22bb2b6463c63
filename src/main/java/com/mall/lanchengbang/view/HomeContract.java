/*
 * Declares only a callback with no request methods. Its hooks cover refresh finished, load-more
 * failure, banners, replacing or appending goods, and module changes.
 */
package com.mall.lanchengbang.view;

import android.view.View;

import com.mall.lanchengbang.bean.ChoiceBean;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {

    //Home精选商品信息
    interface HomeCallback {

        void onRefreshFinished();

        void onLoadMoreFailed();

        /**
         * Banners arrive as ready-built Views rather than as data.
         */
        void showBanners(ArrayList<View> list);//展示横幅

        void showGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods);//刷新列表

        void onModulesChanged();

        void showMoreGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods);//加载更多

    }

}
