/*
 * Declares requests for the first page or a numbered page of goods under an activity code. Its
 * callback has loading show and hide hooks and separate replace and append paths for goods lists.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.ChoiceBean;

import java.util.List;

public interface ChoiceContract {

    void loadFirstChoicePage(String activityCode);

    void loadChoicePageAt(int page, String activityCode);

    //Choice 精选商品信息
    interface ChoiceGoodsCallback {

        void showLoading();

        void showGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods);//刷新列表

        void hideLoading();

        void showMoreGoods(List<ChoiceBean.ListBean.GoodsInfoBean> goods);//加载更多

    }

}
