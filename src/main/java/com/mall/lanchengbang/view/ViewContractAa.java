package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * No methods of its own; BaseView defines the full contract.
 */
public interface ViewContractAa extends BaseView {
    //占位UI接口

}
