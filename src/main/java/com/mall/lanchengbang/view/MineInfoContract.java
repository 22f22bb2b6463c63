package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.MineInfoBean;

public interface MineInfoContract {

    //我的信息回调
    interface MineInfoCallback {

        void showMineInfo(MineInfoBean info);//展示信息

        /**
         * Carries only a message string; no error code reaches the view.
         */
        void showError(String msg);

        void onComplete();

    }

}
