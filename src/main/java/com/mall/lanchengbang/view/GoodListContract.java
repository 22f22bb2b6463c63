/*
 * Declares goods-list requests keyed by a second-level classify sequence: reload, first load and
 * numbered page. attachView takes the activity and the callback, which has loading hooks plus
 * replace and append paths.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.GoodListBean;

import java.util.List;

public interface GoodListContract {

    void reloadGoodsList(String secClassifySeq);

    void attachView(BaseActivity activity, GoodListCallback callback);

    void loadGoodsList(String secClassifySeq);

    void loadGoodsPage(int page, String secClassifySeq);

    //商品列表回调
    interface GoodListCallback {

        void showLoading();

        void showGoods(List<GoodListBean.ListBean> goods);//刷新列表

        void hideLoading();

        void showMoreGoods(List<GoodListBean.ListBean> goods);//加载更多
    }
}
