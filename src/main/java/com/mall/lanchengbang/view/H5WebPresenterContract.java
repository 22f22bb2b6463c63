package com.mall.lanchengbang.view;

/**
 * Carries no methods; it serves only as a type.
 */
public interface H5WebPresenterContract {

    //不含有任何接口方法

}
