/*
 * Connects PersonalFragment's layout to its view fields: the constructor looks up each view by id
 * in the inflated layout, casts it to the field's type and assigns it into the fragment. Fifteen
 * of these views also get a click listener object that holds both this binding and the fragment,
 * and those views are kept in this class's own fields. unbind may run only once; it nulls every
 * fragment view field and then uses the saved views to remove each click listener, so the detached
 * views no longer hold objects that refer to the fragment.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PersonalFragment target;

  /**
   * Clickable views are saved here, apart from the fragment fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View mineHeadImgView;

  private View mSettingView;

  private View mMessageBtnView;

  private View mPhoneView;

  private View mMoreRNIView;

  private View mCheckBtnView;

  private View mIntegralBoxView;

  private View mCouponBoxView;

  private View mAllOrderView;

  private View mPaymentBoxView;

  private View mGroupBoxView;

  private View mShipBoxView;

  private View mReceiptBoxView;

  private View mEvaluateBoxView;

  private View mAfterSaleBoxView;

  /**
   * Must run on the UI thread with source being the inflated fragment layout. Each required lookup
   * throws if its id is absent or the view has the wrong type, and the description string names
   * the field in that error, so a layout missing any of these ids fails here rather than later.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // Views that need a listener use findRequiredView then castView so the untyped view can be
    // kept; views without one use findRequiredViewAsType, which looks up and casts in one step.
    view = Utils.findRequiredView(source, R.id.mine_head_img, "field 'mineHeadImg' and method 'onViewClicked'");
    target.mineHeadImg = Utils.castView(view, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
    mineHeadImgView = view;
    // Each listener receives both this binding and the fragment; the numbers 01 to 15 follow the
    // order of binding.
    view.setOnClickListener(new PersonalViewClickListener01(this, target));
    view = Utils.findRequiredView(source, R.id.mSetting, "field 'mSetting' and method 'onViewClicked'");
    target.mSetting = Utils.castView(view, R.id.mSetting, "field 'mSetting'", ImageView.class);
    mSettingView = view;
    view.setOnClickListener(new PersonalViewClickListener02(this, target));
    // mRv and the text fields bound this way get no click listener, so no View field is saved for
    // them.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mMessageBtn, "field 'mMessageBtn' and method 'onViewClicked'");
    target.mMessageBtn = Utils.castView(view, R.id.mMessageBtn, "field 'mMessageBtn'", ImageView.class);
    mMessageBtnView = view;
    view.setOnClickListener(new PersonalViewClickListener03(this, target));
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.mMessageTv, "field 'mMessageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mPhone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = Utils.castView(view, R.id.mPhone, "field 'mPhone'", TextView.class);
    mPhoneView = view;
    view.setOnClickListener(new PersonalViewClickListener04(this, target));
    view = Utils.findRequiredView(source, R.id.mMoreRNI, "field 'mMoreRNI' and method 'onViewClicked'");
    target.mMoreRNI = Utils.castView(view, R.id.mMoreRNI, "field 'mMoreRNI'", TextView.class);
    mMoreRNIView = view;
    view.setOnClickListener(new PersonalViewClickListener05(this, target));
    view = Utils.findRequiredView(source, R.id.mCheckBtn, "field 'mCheckBtn' and method 'onViewClicked'");
    target.mCheckBtn = Utils.castView(view, R.id.mCheckBtn, "field 'mCheckBtn'", LinearLayout.class);
    mCheckBtnView = view;
    view.setOnClickListener(new PersonalViewClickListener06(this, target));
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.mIntegralTv, "field 'mIntegralTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIntegralBox, "field 'mIntegralBox' and method 'onViewClicked'");
    target.mIntegralBox = Utils.castView(view, R.id.mIntegralBox, "field 'mIntegralBox'", LinearLayout.class);
    mIntegralBoxView = view;
    view.setOnClickListener(new PersonalViewClickListener07(this, target));
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.mCouponTv, "field 'mCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCouponBox, "field 'mCouponBox' and method 'onViewClicked'");
    target.mCouponBox = Utils.castView(view, R.id.mCouponBox, "field 'mCouponBox'", LinearLayout.class);
    mCouponBoxView = view;
    view.setOnClickListener(new PersonalViewClickListener08(this, target));
    view = Utils.findRequiredView(source, R.id.mAllOrder, "field 'mAllOrder' and method 'onViewClicked'");
    target.mAllOrder = Utils.castView(view, R.id.mAllOrder, "field 'mAllOrder'", TextView.class);
    mAllOrderView = view;
    view.setOnClickListener(new PersonalViewClickListener09(this, target));
    target.mPaymentTv = Utils.findRequiredViewAsType(source, R.id.mPaymentTv, "field 'mPaymentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mPaymentBox, "field 'mPaymentBox' and method 'onViewClicked'");
    target.mPaymentBox = Utils.castView(view, R.id.mPaymentBox, "field 'mPaymentBox'", LinearLayout.class);
    mPaymentBoxView = view;
    view.setOnClickListener(new PersonalViewClickListener10(this, target));
    target.mGroupTv = Utils.findRequiredViewAsType(source, R.id.mGroupTv, "field 'mGroupTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mGroupBox, "field 'mGroupBox' and method 'onViewClicked'");
    target.mGroupBox = Utils.castView(view, R.id.mGroupBox, "field 'mGroupBox'", LinearLayout.class);
    mGroupBoxView = view;
    view.setOnClickListener(new PersonalViewClickListener11(this, target));
    target.mShipTv = Utils.findRequiredViewAsType(source, R.id.mShipTv, "field 'mShipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mShipBox, "field 'mShipBox' and method 'onViewClicked'");
    target.mShipBox = Utils.castView(view, R.id.mShipBox, "field 'mShipBox'", LinearLayout.class);
    mShipBoxView = view;
    view.setOnClickListener(new PersonalViewClickListener12(this, target));
    target.mReceiptTv = Utils.findRequiredViewAsType(source, R.id.mReceiptTv, "field 'mReceiptTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mReceiptBox, "field 'mReceiptBox' and method 'onViewClicked'");
    target.mReceiptBox = Utils.castView(view, R.id.mReceiptBox, "field 'mReceiptBox'", LinearLayout.class);
    mReceiptBoxView = view;
    view.setOnClickListener(new PersonalViewClickListener13(this, target));
    target.mEvaluateTv = Utils.findRequiredViewAsType(source, R.id.mEvaluateTv, "field 'mEvaluateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mEvaluateBox, "field 'mEvaluateBox' and method 'onViewClicked'");
    target.mEvaluateBox = Utils.castView(view, R.id.mEvaluateBox, "field 'mEvaluateBox'", LinearLayout.class);
    mEvaluateBoxView = view;
    view.setOnClickListener(new PersonalViewClickListener14(this, target));
    target.mAfterSaleTv = Utils.findRequiredViewAsType(source, R.id.mAfterSaleTv, "field 'mAfterSaleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mAfterSaleBox, "field 'mAfterSaleBox' and method 'onViewClicked'");
    target.mAfterSaleBox = Utils.castView(view, R.id.mAfterSaleBox, "field 'mAfterSaleBox'", LinearLayout.class);
    mAfterSaleBoxView = view;
    view.setOnClickListener(new PersonalViewClickListener15(this, target));
    // Bound last; the view at mRefresh must be a SmartRefreshLayout or the cast throws.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  /**
   * CallSuper means any subclass that overrides unbind has to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the torn-down layout; any fragment
    // code touching these views afterwards would hit null.
    target.mineHeadImg = null;
    target.mSetting = null;
    target.mRv = null;
    target.mMessageBtn = null;
    target.mMessageTv = null;
    target.mPhone = null;
    target.mMoreRNI = null;
    target.mCheckBtn = null;
    target.mIntegralTv = null;
    target.mIntegralBox = null;
    target.mCouponTv = null;
    target.mCouponBox = null;
    target.mAllOrder = null;
    target.mPaymentTv = null;
    target.mPaymentBox = null;
    target.mGroupTv = null;
    target.mGroupBox = null;
    target.mShipTv = null;
    target.mShipBox = null;
    target.mReceiptTv = null;
    target.mReceiptBox = null;
    target.mEvaluateTv = null;
    target.mEvaluateBox = null;
    target.mAfterSaleTv = null;
    target.mAfterSaleBox = null;
    target.mRefresh = null;

    // Listeners are removed through the saved views because the fragment fields are already null;
    // this drops the listener objects, each of which holds the fragment.
    mineHeadImgView.setOnClickListener(null);
    mineHeadImgView = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
    mMessageBtnView.setOnClickListener(null);
    mMessageBtnView = null;
    mPhoneView.setOnClickListener(null);
    mPhoneView = null;
    mMoreRNIView.setOnClickListener(null);
    mMoreRNIView = null;
    mCheckBtnView.setOnClickListener(null);
    mCheckBtnView = null;
    mIntegralBoxView.setOnClickListener(null);
    mIntegralBoxView = null;
    mCouponBoxView.setOnClickListener(null);
    mCouponBoxView = null;
    mAllOrderView.setOnClickListener(null);
    mAllOrderView = null;
    mPaymentBoxView.setOnClickListener(null);
    mPaymentBoxView = null;
    mGroupBoxView.setOnClickListener(null);
    mGroupBoxView = null;
    mShipBoxView.setOnClickListener(null);
    mShipBoxView = null;
    mReceiptBoxView.setOnClickListener(null);
    mReceiptBoxView = null;
    mEvaluateBoxView.setOnClickListener(null);
    mEvaluateBoxView = null;
    mAfterSaleBoxView.setOnClickListener(null);
    mAfterSaleBoxView = null;
  }
}
