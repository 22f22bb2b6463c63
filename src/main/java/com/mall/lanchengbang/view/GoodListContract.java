package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.GoodListBean;

import java.util.List;

public interface GoodListContract {

    //商品列表回调
    interface GoodListCallback {

        void showLoading();

        /**
         * Elements are GoodListBean.ListBean, unlike the ChoiceBean goods used by ChoiceContract.
         */
        void showGoods(List<GoodListBean.ListBean> goods);//刷新列表

        void hideLoading();

        void showMoreGoods(List<GoodListBean.ListBean> goods);//加载更多
    }
}
