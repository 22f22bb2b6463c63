package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Only BaseView's methods must be provided by implementers.
 */
public interface ViewContractO1 extends BaseView {
    //占位UI接口
}
