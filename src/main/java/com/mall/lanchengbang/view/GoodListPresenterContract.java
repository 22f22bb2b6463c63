package com.mall.lanchengbang.view;

/**
 * Declares nothing, so any class may implement it freely.
 */
public interface GoodListPresenterContract {

    //不含有任何接口方法
}
