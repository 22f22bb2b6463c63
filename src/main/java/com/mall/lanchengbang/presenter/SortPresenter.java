/*
 * Loads both levels of the category screen. loadOneSort fetches the first level and loadTwoSort
 * the second level for one first-level seq, replying through SortOneCallback and SortTwoCallback.
 * Both callbacks read the package-visible activity and callback fields, so attachView must run
 * before either load.
 */
package com.mall.lanchengbang.presenter;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.view.SortContract;

import java.util.HashMap;
import java.util.Map;

public class SortPresenter implements SortContract {

    SortCallback callback;
    BaseActivity activity;


    public void attachView(BaseActivity activity, SortCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void loadOneSort() {

        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        RetrofitUtils.getInstance().getApi().getOneSortData(params).enqueue(new SortOneCallback(this, activity));
    }

    /**
     * 加载二级分类
     *
     * @param firstClassifySeq
     */
    @Override
    public void loadTwoSort(String firstClassifySeq) {
        //分类二级名字
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", "M0000075");
        params.put("MerchantType", "01");
        params.put("ChannelId", "APP");
        // The first-level seq is passed as given; the second-level reply goes to showTwoSort with
        // no dialog handling.
        params.put("FirstClassifySeq", firstClassifySeq);
        RetrofitUtils.getInstance().getApi().getTwoSortData(params).enqueue(new SortTwoCallback(this, activity));
    }
}
