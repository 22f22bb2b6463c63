/*
 * Binds RightGoodsActivity's view fields to views in an inflated layout using Butter Knife's
 * helpers. The back arrow, the sales tab, the new tab and the price layout each get their own
 * click listener, built with this binding and the activity. The clickable views are also kept here
 * so unbind can detach their listeners. unbind nulls every field it set and can run only once.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RightGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private RightGoodsActivity target;

  /**
   * These four view fields exist only so unbind can remove their click listeners.
   */
  private View titleBlackView;

  private View tvXiaoliangView;

  private View tvNewView;

  private View layoutPriceView;

  @UiThread
  public RightGoodsActivity_ViewBinding(final RightGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is not
    // found; castView does the same when the view has another type.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    view.setOnClickListener(new RightGoodsClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoliang, "field 'tvXiaoliang' and method 'onViewClicked'");
    target.tvXiaoliang = Utils.castView(view, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    tvXiaoliangView = view;
    view.setOnClickListener(new RightGoodsSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new RightGoodsThirdClickListener(this, target));
    // tvPrice and ivPrice get no listener of their own; the price listener sits on layoutPrice.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_price, "field 'layoutPrice' and method 'onViewClicked'");
    target.layoutPrice = Utils.castView(view, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    layoutPriceView = view;
    view.setOnClickListener(new RightGoodsFourthClickListener(this, target));
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.carRefresh = Utils.findRequiredViewAsType(source, R.id.car_refresh, "field 'carRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the old layout.
    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.titleBox = null;
    target.tvXiaoliang = null;
    target.tvNew = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.layoutPrice = null;
    target.goodsList = null;
    target.carRefresh = null;

    // Removing the listeners detaches the objects created with this binding and the activity from
    // the views.
    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
    tvXiaoliangView.setOnClickListener(null);
    tvXiaoliangView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    layoutPriceView.setOnClickListener(null);
    layoutPriceView = null;
  }
}
