package com.mall.lanchengbang.view;

/**
 * Empty type; it adds no obligation to implementers.
 */
public interface SortPresenterContract {

    //不含有任何接口方法

}
