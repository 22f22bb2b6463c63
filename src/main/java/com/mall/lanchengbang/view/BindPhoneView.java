package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Adds no methods, so implementers need only satisfy BaseView.
 */
public interface BindPhoneView extends BaseView {

    //占位UI接口

}
