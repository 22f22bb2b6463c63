package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.adapter.CarInvalidAdapter;
import com.mall.lanchengbang.utils.DialogHelper;

class ShoppingCartInvalidAdapterListener implements CarInvalidAdapter.InvalidItemListener {
  final ShoppingCartFragment fragment;

  ShoppingCartInvalidAdapterListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemLongClick(int position, int cartSeq) {
    DialogHelper dialog = DialogHelper.getInstance();
    // The title is cleared so the dialog shows only the question.
    dialog.setTitle("");
    dialog.showDialog(fragment.activity, "确定要删除该商品吗？",
        new ShoppingCartInvalidDeleteConfirmListener(ShoppingCartInvalidAdapterListener.this,
            position, cartSeq));
  }
}
