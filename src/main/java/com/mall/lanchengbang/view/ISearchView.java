package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Implementers need only the methods BaseView declares.
 */
public interface ISearchView extends BaseView {
    //占位UI接口

}
