package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds NewGoodsActivity's views by id and wires the back button's click to the activity. unbind()
 * undoes both.
 */
public class NewGoodsActivity_ViewBinding implements Unbinder {
  private NewGoodsActivity target;

  private View titleBlackView;

  @UiThread
  public NewGoodsActivity_ViewBinding(NewGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The text names the field in
    // that error.
    view = Utils.findRequiredView(source, 2131231213, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, 2131231213, "field 'titleBlack'", ImageView.class);
    // The view is kept so that unbind() can detach its listener.
    titleBlackView = view;
    view.setOnClickListener(new NewGoodsClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, 2131231216, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, 2131231214, "field 'titleRightTv'", TextView.class);
    target.titleBox = Utils.findRequiredViewAsType(source, 2131231212, "field 'titleBox'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131231111, "field 'recyclerView'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, 2131231179, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.titleBox = null;
    target.recyclerView = null;
    target.srlFresh = null;

    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
  }
}
