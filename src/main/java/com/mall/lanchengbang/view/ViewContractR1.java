package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Adds no methods; BaseView alone defines what implementers write.
 */
public interface ViewContractR1 extends BaseView {

    //占位UI接口

}
