package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.b_2;

class ShoppingCartClickListener extends b_2 {
    final ShoppingCartFragment_ViewBinding binding;
    final ShoppingCartFragment fragment;

    ShoppingCartClickListener(ShoppingCartFragment_ViewBinding shoppingCartFragment_ViewBinding, ShoppingCartFragment fragment) {
        this.binding = shoppingCartFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.onViewClicked(view);
    }

}
