/*
 * Looks up SettingActivity's views in the source view, assigns them to the activity's fields and
 * puts a debounced click listener on five of them. Each listener forwards the tapped view to
 * onViewClicked, which switches on the id. The five clickable views are also kept in fields so
 * that unbind can detach their listeners. unbind clears every bound field and listener and can run
 * only once; a second call throws.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * Each of these five fields holds a clickable view so that its listener can be removed on
   * unbind.
   */
  private View backView;

  private View quitView;

  private View pwdView;

  private View wxBindView;

  private View addQualificationsView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_black_title_base, "field 'mBlack' and method 'onViewClicked'");
    // castView fails if the view found is not an ImageView.
    target.mBlack = Utils.castView(view, R.id.iv_black_title_base, "field 'mBlack'", ImageView.class);
    backView = view;
    // Each anonymous listener captures the activity and sends the tapped view to the same
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title_name_base, "field 'titleText'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.tv_black_title_right, "field 'titleRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_cancellation, "field 'mQuitBtn' and method 'onViewClicked'");
    target.mQuitBtn = Utils.castView(view, R.id.tv_setting_cancellation, "field 'mQuitBtn'", TextView.class);
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vCode1_item, "field 'pwdBtn' and method 'onViewClicked'");
    target.pwdBtn = Utils.castView(view, R.id.rl_vCode1_item, "field 'pwdBtn'", RelativeLayout.class);
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_item, "field 'wxBindBtn' and method 'onViewClicked'");
    target.wxBindBtn = Utils.castView(view, R.id.rl_wx_item, "field 'wxBindBtn'", RelativeLayout.class);
    wxBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_qualifications_item, "field 'addQualificationsItem' and method 'onViewClicked'");
    target.addQualificationsItem = Utils.castView(view, R.id.rl_add_qualifications_item, "field 'addQualificationsItem'", RelativeLayout.class);
    addQualificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBox = Utils.findRequiredViewAsType(source, R.id.rl_module_title_base, "field 'titleBox'", RelativeLayout.class);
    // refreshBindState and onActivityResult write to this label and the next one, so both must be
    // bound before they run.
    target.tvCodeSet = Utils.findRequiredViewAsType(source, R.id.tv_vCode_1, "field 'tvCodeSet'", TextView.class);
    target.tvWXSet = Utils.findRequiredViewAsType(source, R.id.tv_vWx, "field 'tvWXSet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target has been set to null.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlack = null;
    target.titleText = null;
    target.titleRightTv = null;
    target.mQuitBtn = null;
    target.pwdBtn = null;
    target.wxBindBtn = null;
    target.addQualificationsItem = null;
    target.titleBox = null;
    target.tvCodeSet = null;
    target.tvWXSet = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that capture the activity.
    backView.setOnClickListener(null);
    backView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    pwdView.setOnClickListener(null);
    pwdView = null;
    wxBindView.setOnClickListener(null);
    wxBindView = null;
    addQualificationsView.setOnClickListener(null);
    addQualificationsView = null;
  }
}
