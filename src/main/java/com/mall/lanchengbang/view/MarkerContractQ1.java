package com.mall.lanchengbang.view;

/**
 * Empty type; it adds no obligation to implementers.
 */
public interface MarkerContractQ1 {

    //不含有任何接口方法

}
