/*
 * Connects the shopping cart fragment to a cart model of the same simple name in the presenter
 * package. The fragment's requests go straight to the model, and the model's CartLikeCallback
 * calls are relayed to the fragment. attachView must run before any load or delete, once the base
 * presenter holds the fragment, because it registers the fragment's activity and this object with
 * the model. Cart lists and liked-goods lists each have a path that replaces the data and a path
 * that appends to it.
 */
package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.bean.LikeBean;
import com.mall.lanchengbang.ui.fragment.ShoppingCartFragment;
import com.mall.lanchengbang.view.CartContract;
import com.mall.lanchengbang.view.CartPresenterContract;

/**
 * 购物车 Presenter
 */
public class CartPresenter extends BasePresenter<ShoppingCartFragment>
        implements CartPresenterContract, CartContract.CartLikeCallback {

    private com.mall.lanchengbang.presenter.CartPresenter model = new com.mall.lanchengbang.presenter.CartPresenter();

    /** 绑定视图 */
    public void attachView() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 加载购物车数据 */
    public void loadCart(boolean isRefresh) {
        model.loadCarList(isRefresh);
    }

    /** 加载喜欢的商品 */
    public void loadLikeGoods(boolean isAllSelected) {
        model.loadLikeGoods(isAllSelected);
    }

    /** 移除购物车商品 */
    public void removeCartItem(int position, int goodsId) {
        // Both this and deleteCartItem take the list position and the goods id.
        model.removeCartItem(position, goodsId);
    }

    /** 删除购物车商品 */
    public void deleteCartItem(int position, int goodsId) {
        model.deleteCartItem(position, goodsId);
    }

    @Override
    public void showMoreCart(CarListBean carList) {
        viewRef.get().appendCartData(carList);
    }

    @Override
    public void showCart(CarListBean carList) {
        viewRef.get().showCartDataWithValid(carList);
    }

    @Override
    public void showMoreLikes(LikeBean likeList) {
        viewRef.get().appendLikeData(likeList);
    }

    @Override
    public void showLikes(LikeBean likeList) {
        viewRef.get().showLikeData(likeList);
    }

    @Override
    public void hideLoading() {
        // The model's hideLoading is mapped to ending the fragment's refresh state.
        viewRef.get().finishRefresh();
    }

    @Override
    public void onCartItemDeleted(int position) {
        // The fragment receives the position reported by the model, so it can update that list
        // row.
        viewRef.get().onCartItemDeleted(position);
    }

    @Override
    public void onCartRemoved(int position) {
        viewRef.get().onCartRemoved(position);
    }
}
