package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * No extra methods; the contract is exactly BaseView's.
 */
public interface LimitTimeView extends BaseView {
    //占位UI接口

}
