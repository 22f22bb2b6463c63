package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Implementing it means implementing only the BaseView methods.
 */
public interface IntegralMoreView extends BaseView {

    //占位UI接口

}
