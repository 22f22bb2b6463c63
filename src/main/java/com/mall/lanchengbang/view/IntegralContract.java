/*
 * Declares a points request keyed by a moreFlag string, answered with the points bean or an empty
 * signal.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.IntegralBean;

public interface IntegralContract {

    void loadIntegral(String moreFlag);

    //积分总回调
    interface IntegralCallback {

        void showIntegral(IntegralBean bean);

        //无记录
        void showEmpty();

    }
}
