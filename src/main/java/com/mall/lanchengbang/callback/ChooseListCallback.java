/*
 * Delivers a loaded list of ChooseBean entries to its implementer.
 */
package com.mall.lanchengbang.callback;

import com.mall.lanchengbang.bean.ChooseBean;

import java.util.List;

public interface ChooseListCallback {
    void onChooseLoaded(List<ChooseBean.ListBean> listBeans);
}
