/*
 * Has no methods, so any class may implement it at no cost.
 */
package com.mall.lanchengbang.view;

public interface MarkerContractW1 {

    //不含有任何接口方法

}
