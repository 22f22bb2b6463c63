package com.mall.lanchengbang.view;

/**
 * No methods are declared, so implementing it costs nothing.
 */
public interface SearchResultPresenterContract {

    //不含有任何接口方法

}
