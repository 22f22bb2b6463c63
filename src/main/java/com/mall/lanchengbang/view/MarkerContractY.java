/*
 * A method-free interface, usable only as a type for implementing classes.
 */
package com.mall.lanchengbang.view;

public interface MarkerContractY {

    //不含有任何接口方法

}
