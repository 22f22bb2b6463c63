package com.mall.lanchengbang.view;

/**
 * Implementing it adds no obligation; only the type name is carried.
 */
public interface ChoiceDetailPresenterContract {

    //不含有任何接口方法

}
