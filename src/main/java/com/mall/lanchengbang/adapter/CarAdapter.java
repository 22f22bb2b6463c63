/*
 * Drives the shopping cart list. It binds each line's picture, name, spec, price and stock state,
 * and tracks two flags per line: one for checkout selection and one for delete selection. Check
 * box clicks and the bulk select methods change these flags, then call calculateTotal.
 * calculateTotal sums the selected lines and reports price and piece count to the
 * CartActionListener. Plus, minus and typed quantities are sent to the server through
 * updateCartNum, with the response handled by the callback classes named in the two request
 * methods. MyApplication.loginUser must be set before binding or totalling, since the user type is
 * read from it.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.retrofit.RetrofitUtils;
import com.mall.lanchengbang.ui.MyApplication;
import com.mall.lanchengbang.utils.DialogHelper;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.utils.ToastUtils;
import com.mall.lanchengbang.widget.GradientTagSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarAdapter extends BaseItemDraggableAdapter<CarListBean.CartListBean, BaseViewHolder> {

    int editingPosition = -1;
    boolean editing = false;
    String editingText;
    /**
     * Supplies the price prefix string and shows loading before a quantity request.
     */
    BaseActivity activity;
    private CartActionListener actionListener;

    public CarAdapter(BaseActivity activity, int layoutResId, @Nullable List<CarListBean.CartListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * Adds cart count times unit price for selected lines only. Example: 2 at 12.50 plus 1 at 3
     * reports 28.0 and a count of 3. Nothing is stored; each call recomputes from mData.
     */
    public void calculateTotal() {
        double totalPrice = 0.0D;
        int count = 0;
        for (int i = 0; i < this.mData.size(); i++) {
            if (this.mData.get(i).isSelect()) {
                int goodsCount = this.mData.get(i).getCartNum();
                String user_type = MyApplication.loginUser.getUsertype();
                String isJoinLimit = this.mData.get(i).getIsJoinLimit();
                Log.e("TAG", "限时状态 " + JSON.toJSONString(this.mData));
                String price = this.mData.get(i).getSalePrice();
                // User types 1, 2 and 3 pay the enterprise price unless the line is in a limited
                // offer (isJoinLimit 1). Limited lines always use the sale price, and so do all
                // other user types. isJoinLimit must not be null for selected lines, because
                // equals is called on it.
                if (("1".equals(user_type)) || ("2".equals(user_type)) || ("3".equals(user_type))) {
                    if (!isJoinLimit.equals("1")) {
                        price = this.mData.get(i).getEnterprisePrice();
                    } else {
                        price = this.mData.get(i).getSalePrice();
                    }
                }

                if (isJoinLimit.equals("1")) {
                    price = this.mData.get(i).getSalePrice();
                }
                // Prices are parsed as float and added to the double sum, so a non-numeric price
                // throws NumberFormatException.
                totalPrice += goodsCount * Float.valueOf(price);
                count += goodsCount;
            }
        }
        // With no listener set, the computed total is simply dropped.
        if (this.actionListener != null) {
            this.actionListener.onPriceChanged(totalPrice, count);
        }
    }

    public void setCartActionListener(CartActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * An empty cart counts as all selected.
     */
    public boolean isAllSelected() {
        for (int i = 0; i < this.mData.size(); i++) {
            if (!this.mData.get(i).isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes each selected line's current index into its bean so isPartiallyGlobal can find it
     * again. Call this on the current data before that method.
     */
    public List<CarListBean.CartListBean> getSelectedItems() {
        List<CarListBean.CartListBean> selectedItems = new ArrayList<>();
        for (int i = 0; i < this.mData.size(); i++) {
            if (this.mData.get(i).isSelect()) {
                this.mData.get(i).setSelectPosition(i);
                selectedItems.add(this.mData.get(i));
            }
        }
        return selectedItems;
    }

    public void clearDeleteSelection() {
        for (int i = 0; i < this.mData.size(); i++) {
            this.mData.get(i).setDeleteSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears checkout selection only; delete flags stay as they are.
     */
    public void deselectAll() {
        for (int i = 0; i < this.mData.size(); i++) {
            this.mData.get(i).setSelect(false);
        }
        calculateTotal();
        notifyDataSetChanged();
    }

    public void selectAllForDelete() {
        for (int i = 0; i < this.mData.size(); i++) {
            this.mData.get(i).setDeleteSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects lines marked for delete plus every line whose stock is not "0". It never clears a
     * flag, so an out-of-stock line without a delete mark keeps whatever selection it had.
     */
    public void selectAvailable() {
        for (int i = 0; i < this.mData.size(); i++) {
            String inventoryCount = this.mData.get(i).getInventoryCount();
            this.mData.get(i).getSkuNum();
            if (this.mData.get(i).isDeleteSelect()) {
                this.mData.get(i).setSelect(true);
            } else if (!"0".equals(inventoryCount)) {
                this.mData.get(i).setSelect(true);
            }
        }
        calculateTotal();
        notifyDataSetChanged();
    }

    /**
     * Matches by cartSeq and removes only the first match for each item. The break stops the inner
     * loop from stepping over the shifted list. Items not found in the cart are ignored.
     */
    public void removeItems(List<CarListBean.CartListBean> items) {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < this.mData.size(); j++) {
                if (this.mData.get(j).getCartSeq() == items.get(i).getCartSeq()) {
                    this.mData.remove(j);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True only when the items mix supply way 1 lines with others. For example, 3 items with 1
     * global gives true, while 3 global or none global gives false. An empty list gives false.
     * Each global item is looked up in mData by its stored selectPosition, so those positions must
     * match the current list.
     */
    public boolean isPartiallyGlobal(List<CarListBean.CartListBean> items) {
        int count = items.size();
        List<CarListBean.CartListBean> globalItems = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (items.get(i).getSupplyWay() == 1) {
                globalItems.add(this.mData.get(items.get(i).getSelectPosition()));
            }
        }
        if (count > globalItems.size()) {
            return (globalItems.size() != count) && (globalItems.size() > 0);
        }
        return false;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarListBean.CartListBean item) {
        // Captured at bind time; every listener below uses it to reach mData.
        final int position = helper.getLayoutPosition();
        final LinearLayout linearLayout = helper.getView(R.id.ll_car_status);
        // actionListener must be set before any click, because these handlers call it without a
        // null check.
        linearLayout.setOnClickListener(view -> CarAdapter.this.actionListener.onItemClick(CarAdapter.this.mData.get(position)));

        ((TextView) helper.getView(R.id.iv_car_delect)).setOnClickListener(view -> CarAdapter.this.actionListener.onDeleteClicked(position, CarAdapter.this.mData.get(position).getCartSeq()));

        ImageView iv_car_goods = helper.getView(R.id.iv_car_goods);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(PriceUtils.dp2px(iv_car_goods.getContext(), 4.0F)));
        Glide.with(iv_car_goods.getContext())
                .load(item.getHeadPicPath()).apply(options).into(iv_car_goods);


        TextView tv_car_goods = helper.getView(R.id.tv_car_goods);
        helper.setText(R.id.tv_car_goods, item.getGoodsName());
        // Both branches replace the text set just above: supply way 1 adds the same
        // three-character tag prefix, spanned over offsets 0 to 3.
        if (1 == item.getSupplyWay()) {
            String content = "全球购" + item.getGoodsName();
            SpannableString styledText = new SpannableString(content);
            GradientTagSpan span = new GradientTagSpan(Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF"));
            styledText.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_car_goods.setText(styledText);
        } else {
            tv_car_goods.setText(item.getGoodsName());
        }

        LinearLayout ll_car_stand = helper.getView(R.id.ll_car_stand);
        // getStandard must not be null; an empty spec hides its row.
        if (item.getStandard().isEmpty()) {
            ll_car_stand.setVisibility(View.GONE);
        } else {
            ll_car_stand.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_car_stand, item.getStandard());
        }
        // A null sell type falls back to the plain cash price.
        if (item.getSellType() != null) {
            if (item.getSellType().equals("0")) {
                helper.setText(R.id.tv_car_price, activity.getResources().getString(R.string.price) + PriceUtils.formatPrice(item.getSalePrice()));
            } else if (item.getSellType().equals("1")) {
                helper.setText(R.id.tv_car_price, Html.fromHtml(activity.getResources().getString(R.string.price) + PriceUtils.formatPrice(item.getSalePrice()) + "<font color='#222222'>" + "+" + "</font>" + PriceUtils.formatPrice(item.getScorePrice()) + "积分"));
            } else if (item.getSellType().equals("2")) {
                helper.setText(R.id.tv_car_price, activity.getResources().getString(R.string.price) + PriceUtils.formatPrice(item.getScorePrice()) + "积分");
            }
        } else {
            helper.setText(R.id.tv_car_price, activity.getResources().getString(R.string.price) + PriceUtils.formatPrice(item.getSalePrice()));
        }
        String isJoinLimit = item.getIsJoinLimit();
        // the enterprise price row stays hidden for every user type
        LinearLayout enterprisePriceLayout = helper.getView(R.id.ll_car_enterpris_parent);
        helper.setText(R.id.tv_banner_enterpris_price, iv_car_goods.getContext().getString(R.string.price) + PriceUtils.formatPrice(item.getEnterprisePrice()));
        String user_type = MyApplication.loginUser.getUsertype();
        if (("1".equals(user_type)) || ("2".equals(user_type)) || ("3".equals(user_type))) {
            if (isJoinLimit.equals("1")) {
                enterprisePriceLayout.setVisibility(View.GONE);
            } else {
                enterprisePriceLayout.setVisibility(View.GONE);
            }
        } else {
            enterprisePriceLayout.setVisibility(View.GONE);
        }
        // 库存情况
        final String inventoryCount = item.getInventoryCount();
        final View countarea = helper.getView(R.id.ll_car_count);
        final TextView empty_warning = helper.getView(R.id.tv_car_empty);
        final TextView empty_extra = helper.getView(R.id.tv_car_empty_extra);
        item.getSkuNum();
        // Stock "0" means out of stock: the count area hides and both empty notices show. Any
        // other value, null included, counts as in stock.
        if (!"0".equals(inventoryCount)) {
            empty_warning.setVisibility(View.GONE);
            countarea.setVisibility(View.VISIBLE);
            empty_extra.setVisibility(View.GONE);
        } else {
            empty_warning.setVisibility(View.VISIBLE);
            countarea.setVisibility(View.GONE);
            empty_extra.setVisibility(View.VISIBLE);
        }
        // Captured at bind time, so a delete mark set later only affects this click check after
        // the row is rebound, for example by notifyDataSetChanged.
        final boolean deleteSelected = item.isDeleteSelect();
        final CheckBox checkBox = helper.getView(R.id.cb_car_select);
        checkBox.setChecked(item.isSelect());

        checkBox.setOnClickListener(v -> {
            // Out-of-stock lines can't be checked for checkout unless they are marked for delete.
            // In that case the box is reset and a message dialog shows.
            if (empty_warning.getVisibility() == View.VISIBLE && !deleteSelected) {
                DialogHelper.getInstance().showMessage(iv_car_goods.getContext(), "该商品暂时缺货，请重选规格！");
                checkBox.setChecked(false);
                return;
            }
            if (checkBox.isChecked()) {
                mData.get(position).setSelect(true);
            } else {
                mData.get(position).setSelect(false);
            }
            calculateTotal();
        });

        final TextView count_amount = helper.getView(R.id.tv_car_count);
        final int amount = item.getCartNum();
        // Recycled rows keep their previous watcher in a view tag. It is removed before setText so
        // that filling in the count doesn't fire the old watcher. A new watcher is stored and
        // added at the end of convert.
        Object oldWatcher = count_amount.getTag(R.id.tv_car_count);
        if (oldWatcher instanceof TextWatcher) {
            count_amount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        count_amount.setText(String.valueOf(amount));

        final TextView plusView = helper.getView(R.id.iv_car_plus);
        final TextView minusView = helper.getView(R.id.iv_car_minus);
        plusView.setOnClickListener(v -> {
            // Limited-offer lines can't be increased at all. Otherwise the new amount must stay
            // within stock. A null stock skips that check, and a non-numeric one throws
            // NumberFormatException.
            if (item.getIsJoinLimit().equals("1")) {
                ToastUtils.getInstance(iv_car_goods.getContext()).showToast("该物品不能购买更多哦！");
                return;
            }
            if (inventoryCount != null && amount >= Integer.valueOf(inventoryCount)) {
                ToastUtils.getInstance(iv_car_goods.getContext()).showToast("该物品不能购买更多哦！");
                return;
            }
            // The request sends the bind-time amount plus one. The displayed count is not changed
            // here.
            activity.showLoading();
            updateCartCount(position, amount + 1);
        });

        minusView.setOnClickListener(v -> {
            // This button never takes a quantity below 1.
            if (amount <= 1) {
                ToastUtils.getInstance(iv_car_goods.getContext()).showToast("最少购买一件哦！");
                return;
            }
            activity.showLoading();
            updateCartCount(position, amount - 1);
        });

        // Typed quantities go through CarEditorListener, which gets this adapter, the count view,
        // the stock, the image view and the row position.
        count_amount.setOnEditorActionListener(new CarEditorListener(this, count_amount, inventoryCount, iv_car_goods, position));

        CarTextWatcher watcher = new CarTextWatcher(this, position, count_amount);
        count_amount.setTag(R.id.tv_car_count, watcher);
        count_amount.addTextChangedListener(watcher);
    }

    /**
     * Sends a typed quantity for the row's cartSeq. The request fields match updateCartCount and
     * differ only in the callback.
     */
    void updateCartNumText(int position, String newnum) {
        Map<String, Object> map = new HashMap();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("MerId", "M0000075");
        // CartSeq and CartNum are sent as strings. position must still point at the same line in
        // mData when this is called.
        map.put("CartSeq", this.mData.get(position).getCartSeq() + "");

        map.put("CartNum", newnum + "");
        RetrofitUtils.getInstance().getApi().updateCartNum(map).enqueue(new CarSetNumCallBack(this, activity, position, newnum));
    }

    /**
     * Same request fields as updateCartNumText but with an int count. The response goes to
     * CarSetCountCallBack together with the position and the new count.
     */
    private void updateCartCount(int position, int newcount) {
        Map<String, Object> map = new HashMap();
        map.put("MerchantId", "M0000075");
        map.put("MerchantType", "01");
        map.put("ChannelId", "APP");
        map.put("MerId", "M0000075");
        map.put("CartSeq", this.mData.get(position).getCartSeq() + "");

        map.put("CartNum", newcount + "");
        RetrofitUtils.getInstance().getApi().updateCartNum(map).enqueue(new CarSetCountCallBack(this, activity, position, newcount));
    }

    /**
     * onPriceChanged receives calculateTotal's sum and piece count, onDeleteClicked receives the
     * row position and its cartSeq, and onItemClick receives the bound bean.
     */
    public interface CartActionListener {
        void onPriceChanged(double totalPrice, int count);

        void onDeleteClicked(int position, int cartSeq);

        void onItemClick(CarListBean.CartListBean item);
    }
}
