package com.mall.lanchengbang.view;

/**
 * Empty type; implementing it changes no behaviour.
 */
public interface CartPresenterContract {

    //不含有任何接口方法

}
