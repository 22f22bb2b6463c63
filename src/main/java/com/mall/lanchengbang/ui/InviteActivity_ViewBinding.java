/*
 * Binds InviteActivity's views and routes taps on the back icon, the commit button and the skip
 * button to its onViewClicked. unbind clears the six view fields and detaches the three click
 * listeners, and may run only once.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings were already released.
   */
  private InviteActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their click listeners.
   */
  private View viewTitleBlack;

  private View viewInviteCommit;

  private View viewInviteSkip;

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with this description, which names the field and the method
    // it feeds.
    view = Utils.findRequiredView(source, R.id.title_black, "field 'mBlack' and method 'onViewClicked'");
    target.mBlack = Utils.castView(view, R.id.title_black, "field 'mBlack'", ImageView.class);
    viewTitleBlack = view;
    // Debounced: a second tap arriving before the first has been handled is dropped, and the view
    // is passed so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    // The input field gets no click handler here; InviteActivity watches its text changes itself.
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.et_input_invtie_code, "field 'mInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_commit, "field 'mInviteCommit' and method 'onViewClicked'");
    target.mInviteCommit = Utils.castView(view, R.id.tv_invite_commit, "field 'mInviteCommit'", TextView.class);
    viewInviteCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_skip, "field 'mInviteSkip' and method 'onViewClicked'");
    target.mInviteSkip = Utils.castView(view, R.id.tv_invite_skip, "field 'mInviteSkip'", TextView.class);
    viewInviteSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // Throws on a second call rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.mInviteCode = null;
    target.mInviteCommit = null;
    target.mInviteSkip = null;

    // Detaching each listener drops its captured reference to the activity.
    viewTitleBlack.setOnClickListener(null);
    viewTitleBlack = null;
    viewInviteCommit.setOnClickListener(null);
    viewInviteCommit = null;
    viewInviteSkip.setOnClickListener(null);
    viewInviteSkip = null;
  }
}
