/*
 * Extends BaseView without adding any further methods.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

public interface HomeView extends BaseView {
    //占位UI接口

}
