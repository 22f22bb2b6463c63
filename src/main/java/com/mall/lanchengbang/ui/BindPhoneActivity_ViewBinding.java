/*
 * Butter Knife view binding for BindPhoneActivity. The constructor finds and casts each required
 * view into the activity's fields. It gives the back arrow, delete, code and bind views one click
 * listener object each, and keeps those four views for unbind. unbind throws if it has already
 * run, then nulls every view field and detaches the four listeners.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, which makes a second call throw.
   */
  private BindPhoneActivity target;

  private View titleBlackView;

  private View deleteBtnView;

  private View vMessageBtnView;

  private View bindBtnView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the handler, so the error raised for a missing id
    // points to them.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
    titleBlackView = view;
    view.setOnClickListener(
        new BindPhoneClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    // The two inputs have no click handling; they are only found and cast.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.verificationMessage = Utils.findRequiredViewAsType(source, R.id.verification_message, "field 'verificationMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(
        new BindPhoneSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.v_message_btn, "field 'vMessageBtn' and method 'onViewClicked'");
    target.vMessageBtn = Utils.castView(view, R.id.v_message_btn, "field 'vMessageBtn'", TextView.class);
    vMessageBtnView = view;
    view.setOnClickListener(
        new BindPhoneThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bind_btn, "field 'bindBtn' and method 'onViewClicked'");
    target.bindBtn = Utils.castView(view, R.id.bind_btn, "field 'bindBtn'", TextView.class);
    bindBtnView = view;
    view.setOnClickListener(
        new BindPhoneFourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.loginPhone = null;
    target.verificationMessage = null;
    target.deleteBtn = null;
    target.vMessageBtn = null;
    target.bindBtn = null;

    // Each listener is removed from its kept view, so the views stop referencing the binding and
    // the activity.
    titleBlackView.setOnClickListener(null);
    titleBlackView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    vMessageBtnView.setOnClickListener(null);
    vMessageBtnView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
