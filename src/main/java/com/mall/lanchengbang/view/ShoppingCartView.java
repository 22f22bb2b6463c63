package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Adds nothing to BaseView; its methods are the whole contract.
 */
public interface ShoppingCartView extends BaseView {
    //占位UI接口

}
