package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Adds no methods; implementing it means implementing BaseView alone.
 */
public interface GoodsListView extends BaseView {

    //占位UI接口

}
