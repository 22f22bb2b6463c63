package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Only BaseView's methods must be supplied by implementers.
 */
public interface IntegralAreaViewContract extends BaseView {
    //占位UI接口

}
