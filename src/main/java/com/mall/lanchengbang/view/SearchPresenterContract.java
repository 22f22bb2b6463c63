package com.mall.lanchengbang.view;

/**
 * Empty type; implementing it requires no method bodies at all.
 */
public interface SearchPresenterContract {

    //不含有任何接口方法

}
