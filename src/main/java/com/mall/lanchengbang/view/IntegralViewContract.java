package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Implementers satisfy BaseView and nothing more.
 */
public interface IntegralViewContract extends BaseView {
    //占位UI接口

}
