package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.presenter2.CartPresenter;
import com.mall.lanchengbang.utils.DialogHelper;

class ShoppingCartConfirmListener implements DialogHelper.ButtonCallback {
    final ShoppingCartFragment fragment;

    ShoppingCartConfirmListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        fragment.allSelected = true;
        fragment.allCartList = fragment.cartAdapter.getSelectedItems();
        for (int i = 0; i < fragment.allCartList.size(); i++) {
            fragment.presenter.removeCartItem(((CarListBean.CartListBean) fragment.allCartList.get(i)).getSelectPosition(), ((CarListBean.CartListBean) fragment.allCartList.get(i)).getCartSeq());
        }
    }

    @Override
    public void onNegative() {

    }
}
