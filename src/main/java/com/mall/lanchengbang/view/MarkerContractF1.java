package com.mall.lanchengbang.view;

/**
 * Declares nothing, so any class may implement it freely.
 */
public interface MarkerContractF1 {

    //不含有任何接口方法
}
