/*
 * An empty interface; implementing it requires nothing of a class.
 */
package com.mall.lanchengbang.view;

public interface MarkerContractU {

    //不含有任何接口方法

}
