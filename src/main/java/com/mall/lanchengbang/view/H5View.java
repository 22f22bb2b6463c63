/*
 * Extends BaseView and adds no methods of its own.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

public interface H5View extends BaseView {
    //占位UI接口

}
