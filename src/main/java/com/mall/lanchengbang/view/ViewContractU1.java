package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Implementers need nothing beyond the methods inherited from BaseView.
 */
public interface ViewContractU1 extends BaseView {

    //占位UI接口

}
