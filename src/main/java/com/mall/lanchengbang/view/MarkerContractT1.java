/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package com.mall.lanchengbang.view;

public interface MarkerContractT1 {

    //不含有任何接口方法

}
