package com.mall.lanchengbang.view;

/**
 * Declares nothing; implementing it adds only the type name.
 */
public interface SetPwdPresenterContract {

    //不含有任何接口方法

}
