package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Adds no methods; BaseView alone defines what implementers write.
 */
public interface RegisterView extends BaseView {

    //占位UI接口

}
