package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Implementers need nothing beyond the methods inherited from BaseView.
 */
public interface SetPwdView extends BaseView {

    //占位UI接口

}
