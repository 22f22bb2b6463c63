package com.mall.lanchengbang.view;

/**
 * Empty type; implementers write no methods for it.
 */
public interface LoginPresenterContract {

    //不含有任何接口方法

}
