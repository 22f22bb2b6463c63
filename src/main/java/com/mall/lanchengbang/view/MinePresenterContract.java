package com.mall.lanchengbang.view;

/**
 * Carries no methods; its only use is as a type.
 */
public interface MinePresenterContract {

    //不含有任何接口方法

}
