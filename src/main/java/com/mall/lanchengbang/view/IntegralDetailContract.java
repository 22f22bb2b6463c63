/*
 * Declares a further points request keyed by a date string, answered with the bean or an empty
 * signal.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.IntegralBean;

public interface IntegralDetailContract {

    void loadMoreIntegral(String date);

    //积分总回调
    interface IntegralDetailCallback {

        void showIntegral(IntegralBean bean);

        //无记录
        void showEmpty();

    }

}
