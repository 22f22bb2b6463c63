package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Only the inherited BaseView methods need implementing here.
 */
public interface SortView extends BaseView {
    //占位UI接口

}
