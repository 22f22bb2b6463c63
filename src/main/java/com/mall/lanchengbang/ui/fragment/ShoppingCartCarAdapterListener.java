package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.CarAdapter;
import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.ui.MainActivity;
import com.mall.lanchengbang.utils.DialogHelper;

import java.text.DecimalFormat;

class ShoppingCartCarAdapterListener implements CarAdapter.CartActionListener {
  final ShoppingCartFragment fragment;

  ShoppingCartCarAdapterListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPriceChanged(double totalPrice, int selectedCount) {
    // The pattern always shows two decimals and at least one integer digit. For example, 12.5
    // becomes "12.50", 0.5 becomes "0.50" and 3 becomes "3.00".
    DecimalFormat df = new DecimalFormat("#0.00");
    // The formatted string is also stored on the fragment, so other fragment code can read the
    // total as displayed.
    fragment.totalMoney = df.format(totalPrice);
    fragment.mTotalPrice.setText(fragment.getString(R.string.total_price) + fragment.totalMoney);
    fragment.mSettlementBtn.setText("去结算(" + selectedCount + ")");
    // The select-all checkbox follows the adapter rather than the click, so selecting the last
    // unselected item checks it and deselecting any item clears it.
    if (fragment.cartAdapter.isAllSelected()) {
      fragment.mCheck_btn.setChecked(true);
    } else {
      fragment.mCheck_btn.setChecked(false);
    }
  }

  @Override
  public void onItemClick(CarListBean.CartListBean bean) {
    // skipReload is reset before leaving for the detail page.
    fragment.skipReload = false;
    try {
      // Goods type "1" opens the virtual-goods detail page, and any other value opens the regular
      // detail page. If reading or comparing the type throws, for example because getGoodsType
      // returns null, the catch still opens the regular page.
      if (bean.getGoodsType().equals("1")) {
        fragment.activity.openH5("VirtualDetial", bean.getGoodsSeq(), MainActivity.class);
      } else {
        fragment.activity.openH5("GoodsDetailsNew", bean.getGoodsSeq(),
            MainActivity.class);
      }
    } catch (Exception e) {
      fragment.activity.openH5("GoodsDetailsNew", bean.getGoodsSeq(),
          MainActivity.class);
      e.printStackTrace();
    }
  }

  @Override
  public void onDeleteClicked(int position, int cartSeq) {
    DialogHelper dialog = DialogHelper.getInstance();
    // The title is set to empty each time on the instance from getInstance, so only the question
    // text is shown.
    dialog.setTitle("");
    dialog.showDialog(fragment.activity, "确定要删除该商品吗？",
        new ShoppingCartDeleteConfirmListener(ShoppingCartCarAdapterListener.this, position,
            cartSeq));
  }
}
