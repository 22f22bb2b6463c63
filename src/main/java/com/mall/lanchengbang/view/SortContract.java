/*
 * Declares first-level sort loading and second-level loading by a first classify sequence, each
 * answered through its own callback method.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.OneSortBean;
import com.mall.lanchengbang.bean.TwoSortBean;

public interface SortContract {

    void loadOneSort();

    void loadTwoSort(String firstClassifySeq);

    //一级二级分类
    interface SortCallback {

        void showOneSort(OneSortBean list);//一级分类

        void showTwoSort(TwoSortBean list);//二级分类
    }

}
