package com.mall.lanchengbang.view;

/**
 * Empty type; any class can implement it at no cost.
 */
public interface ChoicePresenterContract {

    //不含有任何接口方法

}
