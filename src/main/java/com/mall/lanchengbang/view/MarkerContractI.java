package com.mall.lanchengbang.view;

/**
 * Declares nothing, so implementing it changes no behaviour.
 */
public interface MarkerContractI {

    //不含有任何接口方法

}
