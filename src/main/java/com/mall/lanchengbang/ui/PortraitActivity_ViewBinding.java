/*
 * Binds the nickname screen's seven views into PortraitActivity fields and hooks the back image
 * and the save text to click listeners built from this binding and the activity. unbind nulls
 * every field and detaches both listeners; it throws if called a second time, so the owner must
 * call it once, after which the activity's view fields are null.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortraitActivity_ViewBinding implements Unbinder {
  private PortraitActivity target;

  private View titleBlackView;

  private View tvSaveView;

  @UiThread
  public PortraitActivity_ViewBinding(PortraitActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout or, in castView, when the view has another type.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    view.setOnClickListener(new PortraitBackClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", RelativeLayout.class);
    target.nickNameInput = Utils.findRequiredViewAsType(source, R.id.nick_name_input, "field 'nickNameInput'", EditText.class);
    target.layoutPortrait = Utils.findRequiredViewAsType(source, R.id.layout_portrait, "field 'layoutPortrait'", LinearLayout.class);
    // The same local is reused for each clickable view; its value is copied to tvSaveView before
    // the listener is set so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new PortraitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.titleBox = null;
    target.nickNameInput = null;
    target.layoutPortrait = null;
    target.tvSave = null;

    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
