/*
 * Binds UserSettingActivity's views from the source view into its fields and gives the back icon,
 * portrait row and nickname row each their own debounced listener class. All three forward the
 * tapped view to onViewClicked. The three clickable views are kept so that unbind can remove their
 * listeners; unbind clears every field and throws if called a second time.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.widget.MyCircleImageView;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  private View backView;

  private View portraitView;

  private View nickNameView;

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text when the id is not in the layout, and
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_black_title_base, "field 'titleBlack' and method 'onViewClicked'");
    target.titleBlack = Utils.castView(view, R.id.iv_black_title_base, "field 'titleBlack'", ImageView.class);
    backView = view;
    // The listener gets this binding and the activity, and on a click it forwards the view to
    // onViewClicked, which switches on the id.
    view.setOnClickListener(new UserSettingBackClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title_name_base, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.tv_black_title_right, "field 'titleRightTv'", TextView.class);
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.rl_module_title_base, "field 'titleBox'", RelativeLayout.class);
    // The layout must hold a MyCircleImageView under this id, or the lookup fails.
    target.userPortrait = Utils.findRequiredViewAsType(source, R.id.user_protrait, "field 'userPortrait'", MyCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_portrait, "field 'layoutPortrait' and method 'onViewClicked'");
    target.layoutPortrait = Utils.castView(view, R.id.ll_portrait, "field 'layoutPortrait'", RelativeLayout.class);
    portraitView = view;
    view.setOnClickListener(new UserSettingPortraitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_nickName, "field 'layoutNickName' and method 'onViewClicked'");
    target.layoutNickName = Utils.castView(view, R.id.ll_nickName, "field 'layoutNickName'", RelativeLayout.class);
    nickNameView = view;
    view.setOnClickListener(new UserSettingNickNameClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    // this.target is set to null first, so a second unbind hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.titleBox = null;
    target.userPortrait = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.layoutPortrait = null;
    target.layoutNickName = null;

    // Listeners are removed before the views are dropped, because each listener holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    portraitView.setOnClickListener(null);
    portraitView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
  }
}
