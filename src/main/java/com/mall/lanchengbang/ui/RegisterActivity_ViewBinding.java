/*
 * Connects the register layout to RegisterActivity: the constructor finds thirteen views by id,
 * stores them in the activity's fields, and gives five of them (back image, clear button, SMS
 * button, agreement checkbox and submit text) a click listener built from this binding and the
 * activity. It keeps those five views so unbind can detach the listeners after clearing every
 * field, and unbind throws on a second call.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View mBlackView;

  private View mDeleteBtnView;

  private View mVMessageBtnView;

  private View mAgreeBtnView;

  private View mReBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    // The target must be set first because unbind uses it as its already-cleared flag.
    this.target = target;

    View view;
    // A missing id or a view of another type throws here with the quoted description, so a layout
    // edit fails at binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'mBlack' and method 'onViewClicked'");
    target.mBlack = Utils.castView(view, R.id.title_black, "field 'mBlack'", ImageView.class);
    mBlackView = view;
    view.setOnClickListener(new RegisterBackClickListener(this, target));
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Fields with no listener use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", EditText.class);
    target.mVerificationMessage = Utils.findRequiredViewAsType(source, R.id.verification_message, "field 'mVerificationMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onViewClicked'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", ImageView.class);
    mDeleteBtnView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.v_message_btn, "field 'mVMessageBtn' and method 'onViewClicked'");
    target.mVMessageBtn = Utils.castView(view, R.id.v_message_btn, "field 'mVMessageBtn'", TextView.class);
    mVMessageBtnView = view;
    view.setOnClickListener(new RegisterClickListener2(this, target));
    target.mRgPwd = Utils.findRequiredViewAsType(source, R.id.rg_pwd, "field 'mRgPwd'", EditText.class);
    target.mRgRePwd = Utils.findRequiredViewAsType(source, R.id.rg_re_pwd, "field 'mRgRePwd'", EditText.class);
    target.mAgreeBox = Utils.findRequiredViewAsType(source, R.id.agree_box, "field 'mAgreeBox'", LinearLayout.class);
    // The checkbox gets a click listener as well, so a tap on it also reaches a handler besides
    // toggling its checked state.
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'mAgreeBtn' and method 'onViewClicked'");
    target.mAgreeBtn = Utils.castView(view, R.id.agree_btn, "field 'mAgreeBtn'", CheckBox.class);
    mAgreeBtnView = view;
    view.setOnClickListener(new RegisterOneClickListener(this, target));
    target.mAgreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'mAgreeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_btn, "field 'mReBtn' and method 'onViewClicked'");
    target.mReBtn = Utils.castView(view, R.id.re_btn, "field 'mReBtn'", TextView.class);
    mReBtnView = view;
    view.setOnClickListener(new RegisterSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlack = null;
    target.mTitleText = null;
    target.mTitleTv = null;
    target.mLoginPhone = null;
    target.mVerificationMessage = null;
    target.mDeleteBtn = null;
    target.mVMessageBtn = null;
    target.mRgPwd = null;
    target.mRgRePwd = null;
    target.mAgreeBox = null;
    target.mAgreeBtn = null;
    target.mAgreeTv = null;
    target.mReBtn = null;

    // Listeners are removed through the kept views rather than the target fields, which were
    // nulled just above.
    mBlackView.setOnClickListener(null);
    mBlackView = null;
    mDeleteBtnView.setOnClickListener(null);
    mDeleteBtnView = null;
    mVMessageBtnView.setOnClickListener(null);
    mVMessageBtnView = null;
    mAgreeBtnView.setOnClickListener(null);
    mAgreeBtnView = null;
    mReBtnView.setOnClickListener(null);
    mReBtnView = null;
  }
}
