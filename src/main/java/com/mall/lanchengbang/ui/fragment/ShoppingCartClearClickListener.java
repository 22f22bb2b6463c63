package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import com.mall.lanchengbang.utils.DialogHelper;

class ShoppingCartClearClickListener implements View.OnClickListener {
  final ShoppingCartFragment fragment;

  ShoppingCartClearClickListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    DialogHelper dialog = DialogHelper.getInstance();
    // The dialog helper is a shared instance, so its title is reset to empty before each show.
    dialog.setTitle("");
    dialog.showDialog(fragment.activity, "确定要清空失效商品吗？",
        new ShoppingCartClearConfirmListener(ShoppingCartClearClickListener.this));
  }
}
