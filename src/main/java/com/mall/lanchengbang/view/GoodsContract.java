/*
 * Declares a first-page and a numbered-page request by activity type id, with attachView supplying
 * the activity and a callback that either replaces or appends the goods list.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.ChoiceBean;

import java.util.List;

public interface GoodsContract {

    void attachView(BaseActivity baseActivity, GoodsListCallback callback);

    void loadFirstPage(String activityTypeID);

    void loadPage(int page, String activityTypeID);

    //商品列表回调
    interface GoodsListCallback {

        void showGoods(List<ChoiceBean.ListBean.GoodsInfoBean> list);//刷新列表

        void showMoreGoods(List<ChoiceBean.ListBean.GoodsInfoBean> list);

    }

}
