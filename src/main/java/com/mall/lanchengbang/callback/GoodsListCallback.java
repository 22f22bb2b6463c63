package com.mall.lanchengbang.callback;

import com.mall.lanchengbang.bean.BannerListBean;

import java.util.List;

/**
 * Keeps a failure signal apart from goods lists delivered on first load and on refresh.
 */
public interface GoodsListCallback {

    void onLoadFailed();
    void onGoodsLoaded(List<BannerListBean.ResultMapBean.GoodsListBean> goodsListBeans);
    void onGoodsRefreshed(List<BannerListBean.ResultMapBean.GoodsListBean> goodsListBeans);

}
