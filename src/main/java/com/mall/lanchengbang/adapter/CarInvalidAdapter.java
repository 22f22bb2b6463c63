/*
 * Lists cart lines that can no longer be bought, showing the picture, the name with an optional
 * tag, and a reason text. Each row gets a long-click handler built from this adapter and the row
 * position. setListener stores the InvalidItemListener in the listener field. clearAll empties the
 * backing list and refreshes the view.
 */
package com.mall.lanchengbang.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.bean.CarListBean;
import com.mall.lanchengbang.utils.PriceUtils;
import com.mall.lanchengbang.widget.GradientTagSpan;

import java.util.List;

public class CarInvalidAdapter extends BaseQuickAdapter<CarListBean.CartListBean, BaseViewHolder> {
    InvalidItemListener listener;

    public void clearAll() {
        // Removes from the end so no remaining element shifts during the loop.
        for (int i = this.mData.size() - 1; i >= 0; i--) {
            this.mData.remove(i);
        }
        notifyDataSetChanged();
    }

    public CarInvalidAdapter(int layoutResId, @Nullable List<CarListBean.CartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarListBean.CartListBean item) {
        ImageView iv_car_goods = helper.getView(R.id.iv_car_goods);
        final int position = helper.getLayoutPosition();
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(PriceUtils.dp2px(iv_car_goods.getContext(), 4.0F)));
        Glide.with(iv_car_goods.getContext())
                .load(item.getHeadPicPath()).apply(options).into(iv_car_goods);
        TextView tv_car_goods = helper.getView(R.id.tv_car_goods);
        if (1 == item.getSupplyWay()) {
            String content = "全球购" + item.getGoodsName();
            SpannableString styledText = new SpannableString(content);
            GradientTagSpan span = new GradientTagSpan(Color.parseColor("#12DBD1"), Color.parseColor("#FFFFFF"));
            styledText.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_car_goods.setText(styledText);
        } else {
            tv_car_goods.setText(item.getGoodsName());
        }
        TextView lostRes = helper.getView(R.id.tv_car_invalid_invalid_reason);
        // Cleared first so a recycled row doesn't keep an old reason.
        lostRes.setText("");
        // Valid flag 1 sets the removed-from-sale reason.
        if ("1".equals(item.getValidFlag())) {
            lostRes.setText("该商品已下架");
        }
        String num = item.getInventoryCount();
        int skuNum = item.getSkuNum();
        // The stock check runs last, so it overrides the removed reason. For example, a line with
        // valid flag 1, stock "0" and one SKU shows the no-stock text. Lines with more than one
        // SKU never get that text.
        if ((skuNum <= 1) && ("0".equals(num))) {
            lostRes.setText("该商品无库存");
        }
        item.getIsJoinLimit();

        LinearLayout carContainer = helper.getView(R.id.ll_car_invalid);
        carContainer.setOnLongClickListener(new CarInvalidLongClickListener(this, position));
    }

    public interface InvalidItemListener {
        void onItemLongClick(int position, int cartSeq);
    }

    public void setListener(InvalidItemListener listener) {
        this.listener = listener;
    }

}
