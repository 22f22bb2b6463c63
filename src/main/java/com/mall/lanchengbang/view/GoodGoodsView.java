package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;
import com.mall.lanchengbang.bean.ChoiceBean;

import java.util.List;

/**
 * What GoodGoodPresenter calls back on the goods page.
 */
public interface GoodGoodsView extends BaseView {
    void onGoodsLoaded(List<ChoiceBean.ListBean.GoodsInfoBean> goods);

    void showPageLoading();

    void hideLoading();

}
