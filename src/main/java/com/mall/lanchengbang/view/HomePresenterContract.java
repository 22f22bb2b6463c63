package com.mall.lanchengbang.view;

/**
 * Declares nothing, so implementing it changes no behaviour.
 */
public interface HomePresenterContract {

    //不含有任何接口方法

}
