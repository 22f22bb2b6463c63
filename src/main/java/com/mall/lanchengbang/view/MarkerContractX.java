/*
 * Contains no members; implementing types gain nothing beyond the type tag.
 */
package com.mall.lanchengbang.view;

public interface MarkerContractX {

    //不含有任何接口方法

}
