/*
 * Declares cart and liked-goods requests: loads with a refresh flag, and removal or deletion by
 * list position and cart sequence. Its callback receives likes, cart pages, per-position removal
 * results and a loading-end signal.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.bean.LikeBean;

public interface CartContract {

    void loadLikeGoods(boolean refresh);

    void loadCarList(boolean refresh);

    /**
     * The callbacks onCartRemoved and onCartItemDeleted take only a position, so position is what
     * identifies the affected row on the way back.
     */
    void removeCartItem(int position, int cartSeq);

    void deleteCartItem(int position, int cartSeq);

    //购物车和收藏回调
    interface CartLikeCallback {

        void showLikes(LikeBean bean);

        void showMoreLikes(LikeBean bean);

        void onCartRemoved(int position);

        //更新购物车界面
        void showCart(CarListBean bean);

        //加载更多购物车
        void showMoreCart(CarListBean bean);

        void onCartItemDeleted(int position);

        void hideLoading();

    }
}
