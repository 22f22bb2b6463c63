package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Implementers must supply BaseView's methods and nothing else.
 */
public interface SearchMulView extends BaseView {
    //占位UI接口

}
