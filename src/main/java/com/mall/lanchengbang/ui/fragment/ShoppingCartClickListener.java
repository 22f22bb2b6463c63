/*
 * Debounced click listener holding the cart binding and fragment; it passes the clicked view to
 * ShoppingCartFragment.onViewClicked, so one fragment method can serve every view it is attached
 * to.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartClickListener extends DebouncingOnClickListener {
    final ShoppingCartFragment_ViewBinding binding;
    final ShoppingCartFragment fragment;

    ShoppingCartClickListener(ShoppingCartFragment_ViewBinding shoppingCartFragment_ViewBinding, ShoppingCartFragment fragment) {
        this.binding = shoppingCartFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
